/*
 * Shared test helpers. startMain makes sure a backend is serving and the app points at it before
 * MainActivity is built. waitUntil polls the main looper while background calls finish, and click,
 * shownFragment and lastToast read the UI after idling.
 */
package com.caltavo.sxunco

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.caltavo.sxunco.presentation.ui.activities.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Starts MainActivity as the launcher does, with the app pointed at the backend stand-in. */
fun startMain(intent: Intent? = null): MainActivity {
    Backend.serveApp()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** Runs the main looper until the backend's answer has been handled and condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // Polls every 10 ms for at most 20 seconds, then fails with IllegalStateException; idling the
    // looper on each round runs results posted from other threads.
    val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
    while (!condition()) {
        check(System.nanoTime() < end) { "timed out waiting" }
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
}

fun FragmentActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    ShadowLooper.idleMainLooper()
}

fun FragmentActivity.shownFragment() = supportFragmentManager.findFragmentById(R.id.fragment_container)

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
