/*
 * Shows a profile inside a navigation drawer. A LoginResponse from the login_response extra
 * supplies the id token for the repository, use case and ProfileViewModel, and its email drives
 * the profile load. A successful load fills the name and curp fields and wires the download
 * button. A failed load returns to the access screen the same way drawer logout does.
 */
package com.caltavo.sxunco.presentation.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import com.caltavo.sxunco.R
import com.caltavo.sxunco.data.remote.ApiClient
import com.caltavo.sxunco.data.remote.dto.LoginResponse
import com.caltavo.sxunco.data.remote.dto.ProfileResponse
import com.caltavo.sxunco.data.repository.ApiRepositoryImpl
import com.caltavo.sxunco.databinding.ActivityProfileBinding
import com.caltavo.sxunco.domain.usecase.ProfileUseCase
import com.caltavo.sxunco.presentation.viewmodels.ProfileViewModel
import java.io.Serializable

class ProfileActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityProfileBinding
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var viewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs after binding is inflated, since the profile can come back before the load
        // suspends. viewModel is assigned only when a login_response extra is present.
        intentManager()

        setToggle()
        overrideHandleOnBackPressed()
    }

    private fun intentManager() {
        intent?.let {
            // On API 33 and later the typed overload is used; either way the result is cast to a
            // nullable LoginResponse, so a missing extra gives null and the profile load is
            // skipped.
            val loginResponse = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("login_response", Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("login_response")
            }) as LoginResponse?
            loginResponse?.let { response ->
                val apiRepository = ApiRepositoryImpl(ApiClient.apiService, response.idToken)
                val profileUseCase = ProfileUseCase(apiRepository)
                viewModel = ProfileViewModel(profileUseCase)
                loadProfileData(response.email)
            }
        }
    }

    private fun loadProfileData(email: String) {
        // Only the first entry of the returned list is shown; a null list is passed on as a null
        // profile.
        viewModel.loadProfile(email) { success, profile ->
            if (success) {
                setProfileFields(profile?.first())
            } else {
                Toast.makeText(this, getString(R.string.error_perfil), Toast.LENGTH_SHORT).show()
                handleLogout()
            }
        }
    }

    private fun setProfileFields(profile: ProfileResponse?) {
        // Missing parts become empty strings around a fixed space, so a name A with no lastname
        // shows "A " and no profile at all shows a single space.
        binding.appBarProfile.etName.setText("${profile?.name ?: ""} ${profile?.lastname ?: ""}")
        binding.appBarProfile.etCurp.setText(profile?.curp ?: "")

        val fileUrl = profile?.fileUrl
        // Without a URL the download button is left with no click listener, so tapping it does
        // nothing.
        if (fileUrl.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.error_descargar), Toast.LENGTH_LONG).show()
        } else {
            setDownloadBtnListener(fileUrl)
        }
    }

    private fun setDownloadBtnListener(url: String) {
        binding.appBarProfile.btnDownload.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes clicks on the toolbar's home icon to open or close the drawer.
        if (toggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.nav_logout) {
            handleLogout()
        }
        // The drawer closes for every item, and returning true marks the item as selected.
        binding.drawerLayout.closeDrawer(GravityCompat.START)

        return true
    }

    private fun handleLogout() {
        // The extra makes MainActivity show AccessFragment instead of HomeFragment, and finish
        // removes this screen from the back stack.
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("load_access_fragment", true)
        }
        startActivity(intent)

        finish()
    }

    private fun setToggle() {
        setSupportActionBar(binding.appBarProfile.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = ""

        // Passing the toolbar lets the toggle draw its icon there; registering it as a drawer
        // listener and calling syncState keep the icon in step with whether the drawer is open.
        toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.appBarProfile.toolbar,
            R.string.open_nav_drawer,
            R.string.close_nav_drawer
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        binding.navView.setNavigationItemSelectedListener(this)
    }

    private fun overrideHandleOnBackPressed() {
        // Enabled from the start, this callback replaces the default back handling: an open drawer
        // is closed first, and only a closed drawer lets back finish the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    finish()
                }
            }
        })
    }
}
