/*
 * Drives the About Us screen, opened from Home, under Robolectric. It covers the contact form's
 * validation and send button, the exact request that reaches the backend, the failure path when
 * the stored API key is replaced, the styled about text, and how the Facebook button chooses
 * between the app link and the web page. Each test builds MainActivity fresh, but the backend and
 * its outbox file are shared by every test in the JVM.
 */
package com.caltavo.sxunco

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.Log
import android.widget.Button
import android.widget.TextView
import backend.Backend
import com.caltavo.sxunco.presentation.ui.fragments.AboutUsFragment
import com.caltavo.sxunco.presentation.ui.fragments.HomeFragment
import com.caltavo.sxunco.presentation.viewmodels.AboutUsViewModel
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    /**
     * click idles the main looper, so the About Us fragment is attached before the activity is
     * returned.
     */
    private fun openAboutUs() = startMain().apply { click(R.id.m_btn_about_us) }

    private fun android.app.Activity.type(id: Int, text: String) =
        findViewById<TextView>(id).setText(text)

    @Test
    fun contactFormSendsTheEmailToTheBackendAndClears() {
        val activity = openAboutUs()
        activity.type(R.id.et_name, "Ana López")
        activity.type(R.id.et_email, "ana.lopez@example.com")
        activity.type(R.id.et_phone_number, "5512345678")
        activity.type(R.id.et_message, "Quiero invertir")
        val send = activity.findViewById<Button>(R.id.m_btn_send)
        assertTrue(send.isEnabled)

        activity.click(R.id.m_btn_send)
        waitUntil { lastToast() == activity.getString(R.string.email_enviado_exitosamente) }

        // The backend appends each accepted email to the outbox as one JSON line, so comparing the
        // last line exactly also checks the field names and values that the app sent.
        assertEquals("""{"from":"ana.lopez@example.com","message":"Quiero invertir","name":"Ana López","phone":"5512345678"}""",
            Backend.DEFAULT_OUTBOX.readLines().last())
        // After a successful send the form is emptied without showing errors, and send turns off
        // again because the fields are now blank.
        assertEquals("", activity.findViewById<TextView>(R.id.et_email).text.toString())
        assertNull(activity.findViewById<TextInputLayout>(R.id.til_email).error)
        assertFalse(send.isEnabled)
    }

    @Test
    fun backButtonReturnsHomeAndAboutTextShowsNameInBoldWithPrivacyLink() {
        val activity = openAboutUs()
        assertTrue(activity.shownFragment() is AboutUsFragment)
        val about = activity.findViewById<TextView>(R.id.tv_about_us_sxunco).text as Spanned
        // single fails unless exactly one bold span exists, so the name has to be the only bold
        // run in the text.
        val bold = about.getSpans(0, about.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("Sxunco", about.substring(about.getSpanStart(bold), about.getSpanEnd(bold)))
        val privacy = activity.findViewById<TextView>(R.id.tv_privacy)
        assertTrue(privacy.movementMethod is LinkMovementMethod)
        assertEquals(1, (privacy.text as Spanned).getSpans(0, privacy.text.length, URLSpan::class.java).size)

        activity.click(R.id.m_btn_back)
        assertTrue(activity.shownFragment() is HomeFragment)
    }

    @Test
    fun errorsShowOnlyOnceTypedAndWrongAndSendNeedsEveryField() {
        val activity = openAboutUs()
        val tilEmail = activity.findViewById<TextInputLayout>(R.id.til_email)
        val tilPhone = activity.findViewById<TextInputLayout>(R.id.til_phone_number)
        val send = activity.findViewById<Button>(R.id.m_btn_send)
        // Fields that have not been touched start without errors, even though they are empty.
        assertNull(tilEmail.error)
        assertNull(tilPhone.error)

        // Errors appear as soon as the typed text is wrong: an email that ends at the @ and a
        // phone number with dashes are both rejected, while a number with a leading plus is
        // accepted below.
        activity.type(R.id.et_email, "ana.lopez@")
        activity.type(R.id.et_phone_number, "55-1234-5678")
        assertEquals(activity.getString(R.string.correo_electronico_invalido), tilEmail.error)
        assertEquals(activity.getString(R.string.telefono_invalido), tilPhone.error)

        activity.type(R.id.et_email, "ana.lopez@example.com")
        activity.type(R.id.et_phone_number, "+5215512345678")
        assertNull(tilEmail.error)
        assertNull(tilPhone.error)
        activity.type(R.id.et_message, "Hola")
        assertFalse(send.isEnabled)
        activity.type(R.id.et_name, "Ana")
        assertTrue(send.isEnabled)
        // A message of only spaces counts as missing and turns send off again.
        activity.type(R.id.et_message, "   ")
        assertFalse(send.isEnabled)
    }

    /**
     * Counts lines in the shared outbox, or 0 if no email has been sent yet in this JVM.
     */
    private fun sentEmails() = Backend.DEFAULT_OUTBOX.let { if (it.exists()) it.readLines().size else 0 }

    @Test
    fun backendRefusalLeavesTheFormAsItWas() {
        val main = startMain()
        // Replaces the stored api_key preference before the form opens, so that the send is
        // refused.
        main.getSharedPreferences("api_prefs", Context.MODE_PRIVATE).edit().putString("api_key", "").commit()
        val activity = main.apply { click(R.id.m_btn_about_us) }
        val sent = sentEmails()
        activity.type(R.id.et_name, "Ana")
        activity.type(R.id.et_email, "ana.lopez@example.com")
        activity.type(R.id.et_phone_number, "5512345678")
        activity.type(R.id.et_message, "Hola")
        activity.click(R.id.m_btn_send)
        // The only sign of the refusal is an error log under AboutUsViewModel.TAG; the checks
        // below confirm that nothing was toasted, sent or cleared.
        waitUntil { ShadowLog.getLogsForTag(AboutUsViewModel.TAG).any { it.type == Log.ERROR } }

        assertNull(lastToast())
        assertEquals(sent, sentEmails())
        assertEquals("ana.lopez@example.com", activity.findViewById<TextView>(R.id.et_email).text.toString())
        assertTrue(activity.findViewById<Button>(R.id.m_btn_send).isEnabled)
    }

    @Test
    fun facebookButtonOpensTheAppLinkOrFallsBackToTheWebPage() {
        val activity = openAboutUs()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // With checkActivities on, starting an intent that no activity resolves throws, so only
        // the intents registered here can open.
        application.checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse(AboutUsFragment.SXUNCO_FACEBOOK_URL))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })

        // Only the web intent resolves so far, so the app link cannot open and the web page is
        // started in its place.
        activity.click(R.id.m_btn_facebook)
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)

        val app = Intent(Intent.ACTION_VIEW, Uri.parse(AboutUsFragment.FACEBOOK_APP_URL + AboutUsFragment.SXUNCO_FACEBOOK_URL))
        shadowOf(activity.packageManager).addResolveInfoForIntent(app, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "facebook"; name = "Facebook" }
        })
        // Once the app link resolves too, it is the one started.
        activity.click(R.id.m_btn_facebook)
        assertEquals(app.data, shadowOf(activity).nextStartedActivity.data)
    }
}
