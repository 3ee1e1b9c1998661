/*
 * Shows an about screen with a contact form, a description with the app name in bold, a Facebook
 * button and a privacy text with clickable links. The fragment builds its own AboutUsViewModel in
 * onCreateView, wiring a SendEmailUseCase to an ApiRepositoryImpl that gets the stored API key, so
 * the view model exists before onViewCreated registers listeners. Edits flow into the view model
 * through text watchers. Its LiveData for form validity and email and phone validation flows back
 * to enable the send button and show field errors. A successful send shows a toast and clears both
 * the fields and the view model's form state.
 */
package com.caltavo.sxunco.presentation.ui.fragments

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.caltavo.sxunco.R
import com.caltavo.sxunco.data.remote.ApiClient
import com.caltavo.sxunco.data.repository.ApiRepositoryImpl
import com.caltavo.sxunco.data.repository.AuthRepositoryImpl
import com.caltavo.sxunco.databinding.FragmentAboutUsBinding
import com.caltavo.sxunco.domain.usecase.SendEmailUseCase
import com.caltavo.sxunco.presentation.viewmodels.AboutUsViewModel
import com.caltavo.sxunco.utils.EncryptionManager
import com.caltavo.sxunco.utils.Utils

class AboutUsFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws if
     * it is read outside that window.
     */
    private var _binding: FragmentAboutUsBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: AboutUsViewModel

    companion object {
        const val FACEBOOK_APP_URL = "fb://facewebmodal/f?href="
        const val SXUNCO_FACEBOOK_URL = "https://www.facebook.com/ExamplePage/"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        // Assigned on every onCreateView, so a recreated view gets a new view model with fresh
        // form state.
        viewModel = AboutUsViewModel(
            SendEmailUseCase(ApiRepositoryImpl(ApiClient.apiService, AuthRepositoryImpl(requireContext(), EncryptionManager()).getStoredApiKey()!!))
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment itself may
        // stay on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mBtnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // setForm needs viewModel, which onCreateView has already assigned by this point.
        setForm()
        setSxuncoTextBold()
        setFacebookButton()
        setPrivacyLink()
    }

    private fun setSxuncoTextBold() {
        val text = getString(R.string.about_us_sxunco)
        val spannableString = SpannableStringBuilder(text)
        val searchTerm = getString(R.string.app_name)
        // Only the first match is bolded. For example, text "About X app" with name "X" gives
        // start 6 and end 7. If the name is absent, indexOf returns -1 and the guard below skips
        // styling.
        val startIndex = text.indexOf(searchTerm)
        val endIndex = startIndex + searchTerm.length

        if (startIndex != -1) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The text is set only when a match exists; otherwise the layout's own text stays.
            binding.tvAboutUsSxunco.text = spannableString
        }
    }

    private fun setForm() = with(binding) {
        etName.addTextChangedListener(Utils.createTextWatcher { viewModel.onNameChanged(it) })
        etEmail.addTextChangedListener(Utils.createTextWatcher { viewModel.onEmailChanged(it) })
        etPhoneNumber.addTextChangedListener(Utils.createTextWatcher { viewModel.onPhoneNumberChanged(it) })
        etMessage.addTextChangedListener(Utils.createTextWatcher { viewModel.onMessageChanged(it) })

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not duplicated when it is recreated.
        viewModel.isFormValid.observe(viewLifecycleOwner) { isFormValid ->
            mBtnSend.isEnabled = isFormValid
        }

        viewModel.emailState.observe(viewLifecycleOwner) { state ->
            tilEmail.isErrorEnabled = !state.isValid && state.isDirty
            tilEmail.error = if (!state.isValid && state.isDirty) getString(R.string.correo_electronico_invalido) else null
        }

        viewModel.phoneNumberState.observe(viewLifecycleOwner) { state ->
            tilPhoneNumber.isErrorEnabled = !state.isValid && state.isDirty
            tilPhoneNumber.error = if (!state.isValid && state.isDirty) getString(R.string.telefono_invalido) else null
        }

        mBtnSend.setOnClickListener {
            // The click is ignored unless the button is enabled, which the validity observer
            // controls.
            if (mBtnSend.isEnabled) {
                viewModel.sendEmail(
                    name = etName.text.toString(),
                    email = etEmail.text.toString(),
                    phone = etPhoneNumber.text.toString(),
                    message = etMessage.text.toString()
                ) { success ->
                    if (success) {
                        Toast.makeText(context, getString(R.string.email_enviado_exitosamente), Toast.LENGTH_SHORT).show()
                        resetForm()
                    }
                }
            }
        }
    }

    private fun resetForm() {
        with(binding) {
            // Clearing each field fires its text watcher, so the view model sees the empty values
            // before resetFormState runs last.
            etName.text?.clear()

            etEmail.text?.clear()
            // Errors are cleared here directly rather than waiting for the state observers to emit
            // again.
            tilEmail.error = null
            tilEmail.isErrorEnabled = false

            etPhoneNumber.text?.clear()
            tilPhoneNumber.error = null
            tilPhoneNumber.isErrorEnabled =  false

            etMessage.text?.clear()
        }

        viewModel.resetFormState()
    }

    private fun setFacebookButton(){
        binding.mBtnFacebook.setOnClickListener {
            facebookAppIntent()
        }
    }

    // Tries the Facebook app first and falls back to the web page.
    private fun facebookAppIntent() {
        try {
            // Wraps the page URL in the app's URI scheme so the Facebook app opens it as a web
            // view.
            val facebookUri = Uri.parse(FACEBOOK_APP_URL + SXUNCO_FACEBOOK_URL)
            val intent = Intent(Intent.ACTION_VIEW, facebookUri)
            startActivity(intent)
        } catch (e: Exception) {
            val facebookUri = Uri.parse(SXUNCO_FACEBOOK_URL)
            val intent = Intent(Intent.ACTION_VIEW, facebookUri)
            startActivity(intent)
        }
    }

    private fun setPrivacyLink() {
        // Without a movement method, link spans in the text render but do not respond to taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

}
