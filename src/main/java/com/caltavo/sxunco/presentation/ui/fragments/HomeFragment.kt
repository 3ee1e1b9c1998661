package com.caltavo.sxunco.presentation.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.caltavo.sxunco.R
import com.caltavo.sxunco.databinding.FragmentHomeBinding

class HomeFragment : Fragment(), View.OnClickListener {

    // Companion object para almacenar constantes reutilizables dentro del HomeFragment
    companion object {
        /**
         * The leading quote is part of the search text, so it must appear in the motto exactly as
         * written for the match to succeed.
         */
        const val HIGHLIGHTED_WORD_1 = "\"Ganancias"
        const val HIGHLIGHTED_WORD_2 = "tiempos"
    }

    private var _binding: FragmentHomeBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Inicializar el binding y devolver la vista raíz
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configurar los clics de los botones
        binding.mBtnAboutUs.setOnClickListener(this)
        binding.mBtnAccess.setOnClickListener(this)
        binding.mBtnCalculator.setOnClickListener(this)

        // Configurar el texto estilizado
        setStyledText()

    }

    // Aplicar estilos al texto utilizando SpannableStringBuilder
    private fun setStyledText() {
        val aquamarineColor = ContextCompat.getColor(requireContext(), R.color.sxunco_aquamarine)
        val darkBlueColor = ContextCompat.getColor(requireContext(), R.color.sxunco_dark_blue)

        val text = getString(R.string.sxunco_motto)
        val spannable = SpannableStringBuilder(text)

        // An empty word matches at index 0, which colors the whole motto dark blue. The two word
        // spans are added after it so those words get aquamarine over that base.
        applySpan(spannable, text, "", darkBlueColor)
        applySpan(spannable, text, HIGHLIGHTED_WORD_1, aquamarineColor)
        applySpan(spannable, text, HIGHLIGHTED_WORD_2, aquamarineColor)

        binding.tvSxuncoMotto.text = spannable
    }

    // Aplicar un color a una parte del texto
    private fun applySpan(spannable: SpannableStringBuilder, text: String, word: String, color: Int) {
        // Only the first occurrence is colored. A word that is absent returns -1 and is skipped.
        val start = text.indexOf(word)
        val end = start + word.length

        if (start != -1) {
            // Caso especial: Si el texto completo es el color (word = ""), colorear todo el texto
            if (start == 0 && end == 0) {
                spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // Navegar al fragmento correspondiente al botón pulsado
    override fun onClick(view: View?) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.m_btn_about_us -> navigateTo(AboutUsFragment())
            R.id.m_btn_access -> navigateTo(AccessFragment())
            R.id.m_btn_calculator -> navigateTo(CalculatorFragment())
        }
    }

    // Método para navegar a otro fragmento
    private fun navigateTo(fragment: Fragment) {
        // The transaction is added to the back stack so popping it returns to this screen, as the
        // calculator's back button does.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Liberar el binding para evitar fugas de memoria
        _binding = null
    }
}
