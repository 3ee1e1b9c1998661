/*
 * Drives the investment calculator screen. onCreateView reads the stored API key and uses it to
 * build an API repository, an interest use case and the view model. onViewCreated then sets up the
 * slider, the years dropdown, a currency-formatted monthly contribution field and a looping video
 * that starts muted. Listeners send user input into the view model, and its observed values drive
 * the field error, the result panel, the chart, error toasts and the loading spinner. The player
 * is created in setVideo from onViewCreated, and onStart, onStop and onDestroy then prepare, stop
 * and release it.
 */
package com.caltavo.sxunco.presentation.ui.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.caltavo.sxunco.R
import com.caltavo.sxunco.data.remote.ApiClient
import com.caltavo.sxunco.data.repository.ApiRepositoryImpl
import com.caltavo.sxunco.data.repository.AuthRepositoryImpl
import com.caltavo.sxunco.databinding.FragmentCalculatorBinding
import com.caltavo.sxunco.domain.usecase.CalculateInterestUseCase
import com.caltavo.sxunco.presentation.viewmodels.CalculatorViewModel
import com.caltavo.sxunco.utils.EncryptionManager
import com.caltavo.sxunco.utils.Utils
import java.util.Locale

/**
 * Fragmento de la calculadora de inversión
 */
class CalculatorFragment : Fragment() {

    /**
     * These bounds are used by both setSliderLimits and setSliderLabels, so the slider range and
     * its end labels always match.
     */
    companion object {
        const val SLIDER_VALUE_FROM : Float = 0.0f
        const val SLIDER_VALUE_TO : Float = 1000000.0f
    }

    /**
     * Assigned in onCreateView; reading binding before that throws NullPointerException through
     * the !! below.
     */
    private var _binding: FragmentCalculatorBinding? = null
    private val binding get() = _binding!!

    /**
     * Starts true to match the zero volume set in setVideo; only the mute button flips it.
     */
    private var isMuted = true
    /**
     * Assigned only in setVideo, so the lifecycle callbacks that use it depend on onViewCreated
     * having run.
     */
    private lateinit var player : ExoPlayer

    private lateinit var viewModel: CalculatorViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCalculatorBinding.inflate(inflater, container, false)

        // Inicialización del ViewModel con dependencias
        val context = requireContext()
        val authRepository = AuthRepositoryImpl(context, EncryptionManager())
        // Reads the API key kept by the auth repository, which is built with an EncryptionManager.
        val apiKey = authRepository.getStoredApiKey() // Obtener API Key dinámicamente

        val apiService = ApiClient.apiService
        // The !! throws NullPointerException when no key is stored, so the screen cannot open
        // without a saved key.
        val apiRepository = ApiRepositoryImpl(apiService, apiKey!!)
        val calculateInterestUseCase = CalculateInterestUseCase(apiRepository)

        // A new view model is built on every onCreateView, so its state lasts only as long as this
        // view.
        viewModel = CalculatorViewModel(calculateInterestUseCase)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listener para definir la acción del botón de regreso
        binding.mBtnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Limits are set before the labels and listeners so that the slider already has its range
        // when they read it.
        setSliderLimits()
        setSelectorOptions()
        // This adds the formatting watcher before setInputListeners adds the view model watcher to
        // the same field.
        setMonthlyContributionAsCurrency()
        setSliderLabels()

        setInputListeners()
        setVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onStop() {
        super.onStop()
        // stop() returns the player to idle, which is why onStart has to call prepare again before
        // playback can resume.
        player.stop()
    }

    override fun onStart() {
        super.onStart()
        // Calls prepare again after onStop; playWhenReady stays true from setVideo, so playback
        // restarts on its own.
        player.prepare()
    }

    private fun setVideo(){
        // Inicializar ExoPlayer
        player = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player

        // Cargar el video desde res/raw
        val videoUri = Uri.parse("android.resource://${requireContext().packageName}/${R.raw.sxunco}")
        val mediaItem = MediaItem.fromUri(videoUri)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true // Reproduce automáticamente
        // Zero volume matches isMuted's initial true, so the first tap on the button turns the
        // sound on.
        player.volume = 0f // Silenciado por defecto
        player.repeatMode = Player.REPEAT_MODE_ALL // Repetir indefinidamente

        // Configurar el botón de mute
        binding.ivMuteButton.setOnClickListener {
            isMuted = !isMuted
            // Volume is either 0 or 1, and the icon and content description below follow the same
            // flag.
            player.volume = if (isMuted) 0f else 1f // Apagar o encender el sonido
            binding.ivMuteButton.setImageResource(
                if (isMuted) R.drawable.baseline_volume_off_24
                else R.drawable.baseline_volume_on_24
            )
            binding.ivMuteButton.contentDescription = if (isMuted) getString(R.string.mute_button) else getString(R.string.unmute_button)
        }
    }

    private fun setSliderLabels() {
        binding.tvSliderValueFrom.text = Utils.currencyFormatter(SLIDER_VALUE_FROM.toDouble())
        binding.tvSliderValueTo.text = Utils.currencyFormatter(SLIDER_VALUE_TO.toDouble())
    }

    private fun setSliderLimits() {
        binding.sliderInvestment.valueFrom = SLIDER_VALUE_FROM
        binding.sliderInvestment.valueTo = SLIDER_VALUE_TO
    }

    private fun setSelectorOptions() {
        // Options run from 0 to 10 years. The selected text is passed unchanged to onYearsChanged
        // through the years watcher.
        val years: Array<String> = arrayOf("0 Años", "1 Año", "2 Años", "3 Años", "4 Años",
            "5 Años", "6 Años", "7 Años", "8 Años", "9 Años", "10 Años")

        (binding.actvYears as? MaterialAutoCompleteTextView)?.setSimpleItems(years)
    }

    private fun setMonthlyContributionAsCurrency() {
        // Holds the last text this watcher wrote. When the field already equals it,
        // afterTextChanged does nothing, so the watcher does not reformat its own output.
        var current = ""
        binding.etMonthlyContribution.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.etMonthlyContribution.text.toString() != current) {
                    // The watcher detaches before setText so its own edit does not call
                    // afterTextChanged again; it reattaches at the end.
                    binding.etMonthlyContribution.removeTextChangedListener(this)

                    // Removes $, commas and periods before parsing. For example, "$1,234" becomes
                    // "1234" and parses to 1234.0. A period is also removed, so "12.5" becomes
                    // "125".
                    val cleanString =
                        binding.etMonthlyContribution.text?.replace("[$,.]".toRegex(), "") ?: ""
                    // Null when the stripped text is empty or not numeric; in that case the field
                    // is cleared.
                    val parsed = cleanString.toDoubleOrNull()

                    parsed?.let {
                        current = Utils.currencyFormatter(it)
                        binding.etMonthlyContribution.setText(current)
                        // Puts the cursor at the end of the reformatted text.
                        binding.etMonthlyContribution.setSelection(current.length)
                    } ?: binding.etMonthlyContribution.setText("")

                    binding.etMonthlyContribution.addTextChangedListener(this)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setInputListeners() {
        // Listener para el campo de inversión inicial
        binding.etMonthlyContribution.addTextChangedListener(
            Utils.createTextWatcher { text ->
                viewModel.onMonthlyContributionChanged(text)
            }
        )

        // Listener para el slider
        binding.sliderInvestment.addOnChangeListener { _, value, _ ->
            // Actualizar el TextView con el valor del slider en formato de moneda
            binding.tvInvestmentValue.text = Utils.currencyFormatter(value.toDouble())
            // Sends the raw Float slider value; only the label above is formatted as currency.
            viewModel.onInvestmentAmountChanged(value)
        }

        // Listener para el dropdown de años
        binding.actvYears.addTextChangedListener(
            Utils.createTextWatcher { text ->
                viewModel.onYearsChanged(text)
            }
        )

        // Observa el estado del campo de inversión inicial
        viewModel.monthlyContributionState.observe(viewLifecycleOwner) { monthlyContribution->
            binding.tilMonthlyContribution.isErrorEnabled = !monthlyContribution.isValid && monthlyContribution.isDirty
            // The error shows only when the field is both invalid and dirty, so a field the user
            // has not touched shows no error.
            binding.tilMonthlyContribution.error = if (!monthlyContribution.isValid && monthlyContribution.isDirty) {
                getString(R.string.la_inversion_inicial_error)
            } else {
                null
            }
        }

        // Observa la visibilidad de la respuesta
        viewModel.isResultVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.investmentResponseView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // Observa la respuesta de la calculadora
        viewModel.calculatorResponse.observe(viewLifecycleOwner) { calculatorResponse ->
            binding.investmentResponseView.setYouReceiveData(
                calculatorResponse?.withInterest?.lastOrNull()?.balance?.let { Utils.currencyFormatter(it, 2, Locale("es", "MX")) }
                    .toString() +
                    " MXN"
            )
            // The line above shows the balance of the last withInterest entry, formatted with 2
            // decimals in the es-MX locale. Here the whole response goes to the chart, and the !!
            // throws if the view model posts null.
            binding.investmentResponseView.setChartData(calculatorResponse!!)
        }

        // Observa el estado de error
        viewModel.calculatorError.observe(viewLifecycleOwner) { calculatorError ->
            Toast.makeText(context, calculatorError.message.toString(), Toast.LENGTH_SHORT).show()
        }

        // Observa el estado de "loading"
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingSpinner.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
