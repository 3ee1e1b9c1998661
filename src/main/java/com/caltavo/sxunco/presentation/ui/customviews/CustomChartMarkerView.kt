/*
 * Shows a popup on a bar chart with one year and three amounts, each formatted as currency with
 * two decimals in the es-MX locale. The owning view calls setGroupValues when a bar is tapped, so
 * the text is filled before the chart draws the marker. getOffset then places the popup centred
 * above the touched point.
 */
package com.caltavo.sxunco.presentation.ui.customviews

import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.caltavo.sxunco.R
import com.caltavo.sxunco.utils.Utils
import java.util.Locale

class CustomChartMarkerView(chart: BarChart) :
    MarkerView(chart.context, R.layout.custom_chart_marker_view) {

    // Initialize TextViews using findViewById
    private val tvYear: TextView = findViewById(R.id.tv_marker_year)
    private val tvValueBlue: TextView = findViewById(R.id.tv_marker_value_blue)
    private val tvValueOrange: TextView = findViewById(R.id.tv_marker_value_orange)
    private val tvValueAquamarine: TextView = findViewById(R.id.tv_marker_value_aquamarine)

    // Variables to store data
    private var year: Int? = null
    private var principal: Float? = null
    private var inflation: Float? = null
    private var interest: Float? = null

    // Function to set multiple values and update all TextViews
    fun setGroupValues(year: Int, principal: Float, inflation: Float, interest: Float) {
        this.year = year
        this.principal = principal
        this.inflation = inflation
        this.interest = interest

        // Set the text for the year
        tvYear.text = year.toString()

        // Set the text for each accumulated value
        tvValueBlue.text = Utils.currencyFormatter(principal, 2, Locale("es", "MX"))
        tvValueOrange.text = Utils.currencyFormatter(inflation, 2, Locale("es", "MX"))
        tvValueAquamarine.text = Utils.currencyFormatter(interest, 2, Locale("es", "MX"))
    }

    override fun getOffset(): MPPointF {
        // Moving left by half the width and up by the full height centres the popup over the
        // touched point, with its bottom edge on that point. For example, a 200x80 marker is drawn
        // at (-100, -80) from the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
