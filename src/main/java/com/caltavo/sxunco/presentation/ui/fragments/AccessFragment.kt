/*
 * Shows the login screen: email and password fields feed an AccessViewModel, whose validity and
 * loading LiveData drive the enter button and a spinner overlay. The view model is built in
 * onCreateView with a LoginUseCase over an ApiRepositoryImpl that holds the stored API key. A
 * successful login passes the LoginResponse to ProfileActivity and finishes the host activity. A
 * failed login re-enables the button so the user can retry.
 */
package com.caltavo.sxunco.presentation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.caltavo.sxunco.R
import com.caltavo.sxunco.data.remote.ApiClient
import com.caltavo.sxunco.data.remote.dto.LoginResponse
import com.caltavo.sxunco.data.repository.ApiRepositoryImpl
import com.caltavo.sxunco.data.repository.AuthRepositoryImpl
import com.caltavo.sxunco.databinding.FragmentAccessBinding
import com.caltavo.sxunco.domain.usecase.LoginUseCase
import com.caltavo.sxunco.presentation.ui.activities.ProfileActivity
import com.caltavo.sxunco.presentation.viewmodels.AccessViewModel
import com.caltavo.sxunco.utils.EncryptionManager
import com.caltavo.sxunco.utils.Utils

class AccessFragment : Fragment() {

    /**
     * The binding is valid only between onCreateView and onDestroyView; the getter throws outside
     * that window.
     */
    private var _binding: FragmentAccessBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: AccessViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAccessBinding.inflate(inflater, container, false)
        viewModel = AccessViewModel(
            LoginUseCase(ApiRepositoryImpl(ApiClient.apiService, AuthRepositoryImpl(requireContext(), EncryptionManager()).getStoredApiKey()!!))
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBtnBackListener()
        setForm()
    }

    private fun setBtnBackListener() {
        binding.mBtnBack.setOnClickListener {
            // With zero entries popBackStack would do nothing, so the container is replaced with
            // HomeFragment. That replace is not added to the back stack.
            if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, HomeFragment())
                    .commit()
            }
        }
    }

    private fun setForm() = with(binding) {
        etEmail.addTextChangedListener(Utils.createTextWatcher { viewModel.onEmailChanged(it) })
        // Each edit goes to the view model, which decides isFormValid from both fields.
        etPassword.addTextChangedListener(Utils.createTextWatcher { viewModel.onPasswordChanged(it) })

        viewModel.isFormValid.observe(viewLifecycleOwner) { isFormValid ->
            mBtnEnter.isEnabled = isFormValid
        }

        mBtnEnter.setOnClickListener {
            if (mBtnEnter.isEnabled) {
                // Disabled before the request so that repeated taps cannot start a second login
                // while the first is pending.
                mBtnEnter.isEnabled = false
                viewModel.login(
                    email = etEmail.text.toString(),
                    password = etPassword.text.toString()
                ) { success, loginResponse ->
                    if (success) {
                        Toast.makeText(context, getString(R.string.inicio_de_sesion_exitoso), Toast.LENGTH_SHORT).show()
                        goToProfileActivity(loginResponse!!)
                    } else {
                        // Only the failure path re-enables the button, because success leaves this
                        // screen.
                        mBtnEnter.isEnabled = true
                        Toast.makeText(context, getString(R.string.inicio_de_sesion_fallido), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // The spinner container is removed from the layout (GONE) rather than just hidden when
        // loading ends.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            spinnerContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

    }

    private fun goToProfileActivity(responseData: LoginResponse) {
        val intent = Intent(requireContext(), ProfileActivity::class.java)
        // ProfileActivity must read the extra under this exact key. LoginResponse has to be
        // Parcelable or Serializable for this overload to compile.
        intent.putExtra("login_response", responseData)
        startActivity(intent)
        // Finishing the host activity means Back from the profile screen does not return to login.
        requireActivity().finish()
    }

}
