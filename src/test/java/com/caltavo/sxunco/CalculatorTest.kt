/*
 * Exercises the calculator screen. It covers the slider bounds, the monthly contribution formatted
 * as it is typed, the result text and bar chart built from the backend's three yearly series, the
 * chart marker, the mute toggle, the contribution rules in CalculatorViewModel, and the toast
 * shown when the backend refuses. calculate() is the shared way to enter a full request and wait
 * for its result.
 */
package com.caltavo.sxunco

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import com.caltavo.sxunco.data.remote.ApiClient
import com.caltavo.sxunco.data.repository.ApiRepositoryImpl
import com.caltavo.sxunco.domain.usecase.CalculateInterestUseCase
import com.caltavo.sxunco.presentation.ui.activities.MainActivity
import com.caltavo.sxunco.presentation.ui.fragments.CalculatorFragment
import com.caltavo.sxunco.presentation.ui.fragments.HomeFragment
import com.caltavo.sxunco.presentation.viewmodels.CalculatorViewModel
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {

    private fun openCalculator(main: MainActivity = startMain()) = main.apply { click(R.id.m_btn_calculator) }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** 100,000 invested, 1,000 a month, 5 years picked from the list, as a user enters them. */
    private fun MainActivity.calculate() {
        findViewById<Slider>(R.id.slider_investment).value = 100000f
        findViewById<TextView>(R.id.et_monthly_contribution).text = "1000"
        // Picks item 5 of the years list without filtering, which the checks below read as 5
        // years; the result view turns visible once the reply has been handled.
        findViewById<AutoCompleteTextView>(R.id.actv_years).apply { setText(adapter.getItem(5).toString(), false) }
        waitUntil { findViewById<View>(R.id.investmentResponseView).visibility == View.VISIBLE }
        ShadowLooper.idleMainLooper()
    }

    /** Taps the bar of set setIndex in group group, at the x that the app's axis puts it. */
    private fun BarChart.tapBar(group: Int, setIndex: Int) {
        // Each year has three bars, and the app's axis puts bar k of year g at g + 0.19 + 0.31k,
        // so year 2, bar 1 gives x = 2.5. The x is scaled by the axis range into pixels, and the
        // touch lands one pixel above the bottom, where every bar is drawn.
        val x = group + 0.19f + 0.31f * setIndex
        val px = x / (xAxis.axisMaximum - xAxis.axisMinimum) * width
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, px, height - 1f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, px, height - 1f, 0))
    }

    @Test
    fun calculationShowsWhatYouReceiveAndTheChart() {
        val main = openCalculator()
        assertEquals("$0", main.text(R.id.tv_slider_value_from))
        assertEquals("$1,000,000", main.text(R.id.tv_slider_value_to))

        main.calculate()

        assertEquals("$100,000", main.text(R.id.tv_investment_value))
        assertEquals("$1,000", main.text(R.id.et_monthly_contribution))
        assertEquals(View.GONE, main.findViewById<View>(R.id.loadingSpinner).visibility)
        // 100,000 at 10 % a year with 12,000 added each year, after 5 years.
        assertEquals("$234,312.20 MXN", main.text(R.id.et_you_receive))
        val chart = main.findViewById<BarChart>(R.id.barChart)
        // Six entries per series: one for the current year and one after each of the 5 years.
        assertEquals(listOf(6, 6, 6), chart.barData.dataSets.map { it.entries.size })

        main.click(R.id.m_btn_back)
        assertTrue(main.shownFragment() is HomeFragment)
    }

    @Test
    fun selectingAnyBarOfAYearShowsThatYearsThreeBalances() {
        val main = openCalculator().apply { calculate() }
        val chart = main.findViewById<BarChart>(R.id.barChart)
        assertTrue(chart.width > 0)
        for (setIndex in 0..2) {
            chart.tapBar(group = 2, setIndex = setIndex)
            val marker = chart.marker!!
            assertEquals("${Year.now().value + 2}", marker.findViewById<TextView>(R.id.tv_marker_year).text.toString())
            // For year 2, the amount put in is 100,000 + 2 × 12,000 = 124,000, which is 124,000 /
            // 1.04² ≈ 114,644.97 after 4 % inflation. At 10 % the balance grows to 122,000 after
            // one year and 146,200 after two.
            assertEquals("$124,000.00", marker.findViewById<TextView>(R.id.tv_marker_value_blue).text.toString())
            assertEquals("$114,644.97", marker.findViewById<TextView>(R.id.tv_marker_value_orange).text.toString())
            assertEquals("$146,200.00", marker.findViewById<TextView>(R.id.tv_marker_value_aquamarine).text.toString())
        }
    }

    @Test
    fun muteButtonTogglesSoundIconAndDescription() {
        val main = openCalculator()
        val mute = main.findViewById<ImageView>(R.id.iv_mute_button)
        main.click(R.id.iv_mute_button)
        assertEquals(main.getString(R.string.unmute_button), mute.contentDescription)
        // The icon and description show what the next tap will do: once muted, the button offers
        // the volume-on icon and the unmute text.
        assertEquals(R.drawable.baseline_volume_on_24, shadowOf(mute.drawable).createdFromResId)
        main.click(R.id.iv_mute_button)
        assertEquals(main.getString(R.string.mute_button), mute.contentDescription)
        assertEquals(R.drawable.baseline_volume_off_24, shadowOf(mute.drawable).createdFromResId)
    }

    @Test
    fun contributionIsFormattedAsTypedAndItsErrorShowsOnceDirty() {
        val main = openCalculator()
        val til = main.findViewById<TextInputLayout>(R.id.til_monthly_contribution)
        assertNull(til.error)
        main.findViewById<Slider>(R.id.slider_investment).value = 5000f
        // Typed text is reformatted as currency with no decimals, and the dot is dropped rather
        // than read as a decimal point, so 12.5 becomes $125.
        main.findViewById<TextView>(R.id.et_monthly_contribution).text = "12.5"
        assertEquals("$125", main.text(R.id.et_monthly_contribution))
        assertNull(til.error)
        main.findViewById<TextView>(R.id.et_monthly_contribution).text = "20000"
        assertEquals("$20,000", main.text(R.id.et_monthly_contribution))
        // 20,000 is over the contribution limit, and the error shows now because the field has
        // been edited.
        assertEquals(main.getString(R.string.la_inversion_inicial_error), til.error)
        // Too many digits for an Int is out of range too, not a blank entry.
        main.findViewById<TextView>(R.id.et_monthly_contribution).text = "99999999999"
        assertEquals("$99,999,999,999", main.text(R.id.et_monthly_contribution))
        assertEquals(main.getString(R.string.la_inversion_inicial_error), til.error)
    }

    @Test
    fun contributionRules() {
        startMain()
        // startMain runs first so that the app and the backend are ready before
        // ApiClient.apiService is used; the key passed here plays no part in these rules.
        val viewModel = CalculatorViewModel(CalculateInterestUseCase(ApiRepositoryImpl(ApiClient.apiService, "unused")))
        fun valid(investment: Float, contribution: String): Boolean {
            viewModel.onInvestmentAmountChanged(investment)
            viewModel.onMonthlyContributionChanged(contribution)
            return viewModel.monthlyContributionState.value!!.isValid
        }
        // Read the values in pairs. With nothing invested a contribution is required, so 0 and
        // blank fail. With 1,000 invested, blank and 0 pass, $10,000 is parsed as 10,000 and
        // passes, and 10,001 fails.
        assertEquals(listOf(false, false, true, true, true, true, false),
            listOf(valid(0f, "0"), valid(0f, ""), valid(0f, "1"), valid(1000f, "0"), valid(1000f, ""),
                valid(1000f, "$10,000"), valid(1000f, "10001")))
    }

    @Test
    fun backendRefusalToastsItsMessage() {
        val main = startMain()
        main.getSharedPreferences("api_prefs", Context.MODE_PRIVATE).edit().putString("api_key", "").commit()
        openCalculator(main)
        main.findViewById<Slider>(R.id.slider_investment).value = 100000f
        // Typing a years label straight into the field sends a request that the backend refuses;
        // its error message becomes the toast, and no result is shown.
        main.findViewById<AutoCompleteTextView>(R.id.actv_years).setText("3 Años", false)
        waitUntil { lastToast() != null }
        assertEquals("A Bearer token is required", lastToast())
        assertEquals(View.GONE, main.findViewById<View>(R.id.investmentResponseView).visibility)
        assertTrue(main.shownFragment() is CalculatorFragment)
    }
}
