/*
 * Covers sign-in from the Access screen through to ProfileActivity. It checks the enter button's
 * validation, the spinner and toasts around the login call, the profile fields and the document
 * download, the navigation drawer and logout, and the return to Access when the profile cannot
 * load. Robolectric does not launch the activities it records as started, so tests build
 * ProfileActivity themselves from the intent that MainActivity started.
 */
package com.caltavo.sxunco

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.caltavo.sxunco.data.remote.dto.LoginResponse
import com.caltavo.sxunco.presentation.ui.activities.MainActivity
import com.caltavo.sxunco.presentation.ui.activities.ProfileActivity
import com.caltavo.sxunco.presentation.ui.fragments.AccessFragment
import com.caltavo.sxunco.presentation.ui.fragments.HomeFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccessProfileTest {

    /**
     * Sets the fields and clicks without idling, so the caller can inspect the state while the
     * call is still in flight.
     */
    private fun MainActivity.logIn(email: String, password: String) {
        findViewById<TextView>(R.id.et_email).text = email
        findViewById<TextView>(R.id.et_password).text = password
        findViewById<View>(R.id.m_btn_enter).performClick()
    }

    /** Logs in from Home as a user does and opens the profile that the login starts. */
    private fun openProfile(email: String, password: String): ProfileActivity {
        val main = startMain().apply { click(R.id.m_btn_access) }
        main.logIn(email, password)
        // The login reply is handled off the main thread, so the started activity is recorded only
        // after waitUntil has idled the looper enough.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The profile fills in the name only after its own client lookup returns, so a non-empty
        // name means loading is done.
        waitUntil { profile.findViewById<TextView>(R.id.et_name).text.isNotEmpty() }
        return profile
    }

    private fun DrawerLayout.settle() {
        // The drawer slides through computeScroll; 100 frames of 16 ms give the animation time to
        // finish while the looper is paused.
        repeat(100) {
            computeScroll()
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun loginOpensProfileWithTheClientsNameCurpAndDocument() {
        val main = startMain().apply { click(R.id.m_btn_access) }
        main.logIn("ana.lopez@example.com", "Inversion2024")
        // The backend here can answer before the call suspends; while it has not, the spinner shows.
        if (lastToast() == null) assertEquals(View.VISIBLE, main.findViewById<View>(R.id.spinner_container).visibility)
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(main.getString(R.string.inicio_de_sesion_exitoso), lastToast())
        // A successful login both toasts and finishes MainActivity.
        assertTrue(main.isFinishing)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, started.component?.className)

        val profile = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
        waitUntil { profile.findViewById<TextView>(R.id.et_name).text.isNotEmpty() }
        assertEquals("Ana López García", profile.findViewById<TextView>(R.id.et_name).text.toString())
        assertEquals("LOGA850101MDFPRN09", profile.findViewById<TextView>(R.id.et_curp).text.toString())
        profile.click(R.id.btn_download)
        val download = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        // The download hands the client's document URL to ACTION_VIEW rather than fetching it
        // inside the app.
        assertEquals("https://example.com/documentos/ana-lopez.pdf", download.dataString)
    }

    @Test
    fun drawerTogglesFromTheToolbarAndLogoutReturnsToAccess() {
        val profile = openProfile("ana.lopez@example.com", "Inversion2024")
        val drawer = profile.findViewById<DrawerLayout>(R.id.drawer_layout)
        val toolbar = profile.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        drawer.settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // Triggers logout as a menu action; rebuilding MainActivity from the intent it started
        // shows that the intent asks for Access.
        profile.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        val main = shadowOf(profile).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(profile.isFinishing)
        assertTrue(startMain(main).shownFragment() is AccessFragment)
    }

    @Test
    fun backClosesAnOpenDrawerFirstThenFinishes() {
        val profile = openProfile("ana.lopez@example.com", "Inversion2024")
        val drawer = profile.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)

        // The first back press is consumed by closing the open drawer; only the second one
        // finishes the activity.
        profile.onBackPressedDispatcher.onBackPressed()
        drawer.settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(profile.isFinishing)
        profile.onBackPressedDispatcher.onBackPressed()
        assertTrue(profile.isFinishing)
    }

    @Test
    fun enterNeedsAValidEmailAndAPassword() {
        val main = startMain().apply { click(R.id.m_btn_access) }
        val enter = main.findViewById<Button>(R.id.m_btn_enter)
        // An email with no dot after the @ keeps enter off even with a password filled in.
        main.findViewById<TextView>(R.id.et_email).text = "ana.lopez@example"
        main.findViewById<TextView>(R.id.et_password).text = "Inversion2024"
        assertFalse(enter.isEnabled)
        main.findViewById<TextView>(R.id.et_email).text = "ana.lopez@example.com"
        assertTrue(enter.isEnabled)
        // Clearing the password turns enter off again, so both fields are rechecked on every
        // change.
        main.findViewById<TextView>(R.id.et_password).text = ""
        assertFalse(enter.isEnabled)
    }

    @Test
    fun wrongPasswordToastsAndEnablesEnterAgain() {
        val main = startMain().apply { click(R.id.m_btn_access) }
        main.logIn("ana.lopez@example.com", "wrong")
        val enter = main.findViewById<Button>(R.id.m_btn_enter)
        // Checked only while no toast has arrived, because the refusal may already have been
        // handled by this point.
        if (lastToast() == null) assertFalse(enter.isEnabled)
        waitUntil { lastToast() != null }
        assertTrue(enter.isEnabled)
        assertEquals(main.getString(R.string.inicio_de_sesion_fallido), lastToast())
        assertEquals(View.GONE, main.findViewById<View>(R.id.spinner_container).visibility)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun clientWithoutDocumentToastsThatThereIsNothingToDownload() {
        // This client's record has no document, so opening the profile already toasts
        // error_descargar before any tap.
        val profile = openProfile("carlos.ruiz@example.com", "Capital#99")
        assertEquals("RUPC900215HDFZRR04", profile.findViewById<TextView>(R.id.et_curp).text.toString())
        assertEquals(profile.getString(R.string.error_descargar), lastToast())
        profile.click(R.id.btn_download)
        assertEquals(null, shadowOf(profile).nextStartedActivity)
    }

    @Test
    fun failedProfileLoadToastsAndReturnsToAccess() {
        startMain()
        // A hand-built LoginResponse carries a token that the backend never issued, so the client
        // lookup is answered with 401 and the profile cannot load.
        val expired = LoginResponse("backend#login", "u-ana-001", "ana.lopez@example.com", "Ana López",
            "expired-token", true, "refresh", "3600")
        val intent = Intent().putExtra("login_response", expired)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        waitUntil { profile.isFinishing }
        assertEquals(profile.getString(R.string.error_perfil), lastToast())
        // The profile finishes and starts MainActivity with load_access_fragment set, so the user
        // lands on Access.
        assertTrue(shadowOf(profile).nextStartedActivity.getBooleanExtra("load_access_fragment", false))
    }

    @Test
    fun accessBackButtonReturnsHomeWhetherOpenedFromHomeOrFirst() {
        val fromHome = startMain().apply { click(R.id.m_btn_access) }
        fromHome.click(R.id.m_btn_back)
        assertTrue(fromHome.shownFragment() is HomeFragment)

        // With load_access_fragment true, MainActivity shows Access first, and back still leads to
        // Home rather than closing.
        val first = startMain(Intent().putExtra("load_access_fragment", true))
        assertTrue(first.shownFragment() is AccessFragment)
        first.click(R.id.m_btn_back)
        assertTrue(first.shownFragment() is HomeFragment)
    }
}
