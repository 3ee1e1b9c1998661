/*
 * Sets up the launch screen and picks the first fragment. It shows AccessFragment when the intent
 * carries load_access_fragment set to true, as ProfileActivity sends on logout, and HomeFragment
 * otherwise. It forces the light theme, and on every creation it asks AuthRepositoryImpl to
 * generate an encrypted token.
 */
package com.caltavo.sxunco.presentation.ui.activities

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.caltavo.sxunco.R
import com.caltavo.sxunco.data.repository.AuthRepositoryImpl
import com.caltavo.sxunco.databinding.ActivityMainBinding
import com.caltavo.sxunco.presentation.ui.fragments.AccessFragment
import com.caltavo.sxunco.presentation.ui.fragments.HomeFragment
import com.caltavo.sxunco.utils.EncryptionManager

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val splashScreen = installSplashScreen()
        // Returning false lets the splash screen go as soon as the first frame is drawn.
        splashScreen.setKeepOnScreenCondition { false }

        enableEdgeToEdge()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment already shown, so replacing it
        // again would drop that state.
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra("load_access_fragment", false)) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, AccessFragment())
                    .commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, HomeFragment())
                    .commit()
            }
        }

        val repository = AuthRepositoryImpl(this, EncryptionManager())
        repository.generateEncryptedToken()
    }
}
