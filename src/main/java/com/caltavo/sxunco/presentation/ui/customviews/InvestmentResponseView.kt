/*
 * A vertical layout that shows an investment projection: a grouped bar chart comparing three
 * yearly balance series, and a hint line with arrow icons inside the text. setChartData builds one
 * data set per series and groups the bars per year from the first year onward. It also installs a
 * tap listener that fills the shared marker with that year's three balances and moves the
 * highlight to the group's middle bar. setYouReceiveData fills a text field and then rebuilds the
 * hint line.
 */
package com.caltavo.sxunco.presentation.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.caltavo.sxunco.R
import com.caltavo.sxunco.data.remote.dto.CalculatorResponse
import com.caltavo.sxunco.databinding.InvestmentResponseViewBinding

class InvestmentResponseView : LinearLayout {
    private val binding: InvestmentResponseViewBinding

    internal val barChart: BarChart

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors chain to this one, so the layout is inflated and attached to this
     * view exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = InvestmentResponseViewBinding.inflate(LayoutInflater.from(context), this, true)
        barChart = binding.barChart
        orientation = VERTICAL
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setChartData(data: CalculatorResponse) {

        // A new marker is made on each call, and the listener below captures this instance, so the
        // marker text always matches the data currently shown.
        val markerView = CustomChartMarkerView(barChart)
        barChart.marker = markerView

        // Clears any highlight left over from earlier data before the chart is rebuilt.
        barChart.highlightValue(null)

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        // The axis runs from the first year to the first year plus the number of years, giving
        // each year one unit of width; for example, 2024 with 5 entries spans 2024 to 2029.
        // first() throws if underMattress is empty.
        xAxis.axisMinimum = data.underMattress.first().year.toFloat()
        xAxis.axisMaximum = data.underMattress.first().year.toFloat() + data.underMattress.size
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawGridLines(false)

        val yAxis = barChart.axisLeft
        yAxis.granularity = 1f
        barChart.axisRight.isEnabled = false

        val principalEntries = data.underMattress.map {
            BarEntry(it.year.toFloat(), it.balance.toFloat())
        }
        val inflationEntries = data.withInflation.map {
            BarEntry(it.year.toFloat(), it.balance.toFloat())
        }
        val interestEntries = data.withInterest.map {
            BarEntry(it.year.toFloat(), it.balance.toFloat())
        }

        val principalSet = BarDataSet(principalEntries, "").apply {
            color = ContextCompat.getColor(context, R.color.sxunco_dark_blue)
            setDrawValues(false)
        }

        val inflationSet = BarDataSet(inflationEntries, "").apply {
            color = ContextCompat.getColor(context, R.color.sxunco_orange)
            highLightAlpha = 20
            setDrawValues(false)
        }

        val interestSet = BarDataSet(interestEntries, "").apply {
            color = ContextCompat.getColor(context, R.color.sxunco_aquamarine)
            setDrawValues(false)
        }

        // With three bars of width 0.30, the group width is 3 × (0.30 + 0.01) + 0.07 = 1.00. This
        // matches the one unit per year on the x axis.
        val groupSpace = 0.07f
        val barSpace = 0.01f

        val barData = BarData(principalSet, inflationSet, interestSet).apply {
            barWidth = 0.30f
        }

        barChart.data = barData
        // groupBars must run after the data is set. It moves each entry's x into its year's slot:
        // the first bar goes to year+0.19, the second to year+0.50 and the third to year+0.81.
        barChart.barData.groupBars(data.underMattress.first().year.toFloat(), groupSpace, barSpace)
        barChart.setDoubleTapToZoomEnabled(false)

        // Set the value selected listener for the chart
        barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // After grouping, every bar of a year lies in [year, year+1), so truncating e.x
                // recovers the year; for example, 2024.81 gives 2024.
                if (e == null) return

                // Get the tapped year (x value)
                val year = e.x.toInt()

                // Get accumulated values for the given year
                val principal = principalSet.getEntryForXValue(
                    year.toFloat(),
                    Float.NaN,
                    DataSet.Rounding.UP
                )?.y ?: 0f
                // Rounding.UP returns the first entry at or after the year's start, which after
                // grouping is that series' bar for the year. A missing entry falls back to 0.
                val inflation = inflationSet.getEntryForXValue(
                    year.toFloat(),
                    Float.NaN,
                    DataSet.Rounding.UP
                )?.y ?: 0f
                val interest = interestSet.getEntryForXValue(
                    year.toFloat(),
                    Float.NaN,
                    DataSet.Rounding.UP
                )?.y ?: 0f

                // Update all marker text with the accumulated values for the year
                markerView.setGroupValues(year, principal, inflation, interest)

                // Highlight the middle bar of this year's group
                val groupWidth = barChart.barData.getGroupWidth(groupSpace, barSpace)
                // The result is year + 1.00/2 − 0.30/2 = year+0.35. Highlighting data set 1 near
                // that x picks the inflation bar at year+0.50. Passing false keeps this listener
                // from being called again by its own highlight.
                val groupCenterX = year + groupWidth / 2 - barData.barWidth / 2
                barChart.highlightValue(groupCenterX, 1, false)
            }

            override fun onNothingSelected() {
                // With no highlight the chart does not draw the marker, so a tap that hits no bar
                // hides the popup.
                barChart.highlightValues(null)
            }
        })

        barChart.isHighlightPerTapEnabled = true // Allow highlighting
        barChart.setHighlightFullBarEnabled(false) // Highlight the touched bar only

        barChart.description.isEnabled = false; // Disable description
        barChart.legend.isEnabled = false; // Disable legend
        barChart.setDragEnabled(true); // Enable dragging

        barChart.animateY(1000)
        // Resets any zoom or pan left from earlier data so the new chart starts fully visible.
        barChart.fitScreen()
        barChart.invalidate()
    }

    fun setYouReceiveData(youReceive: String) {
        binding.etYouReceive.setText(youReceive)
        // The hint line is rebuilt on each call, after the field text is set.
        setIconsWithinText()
    }

    private fun setIconsWithinText() {
        // Create ImageSpan for the icons
        val iconLeft = ImageSpan(context, R.drawable.left_arrow, ImageSpan.ALIGN_BASELINE)
        val iconRight = ImageSpan(context, R.drawable.right_arrow, ImageSpan.ALIGN_BASELINE)

        // Parse the string from XML and apply the SpannableStringBuilder
        val inputText = ContextCompat.getString(context, R.string.toca_y_desliza_para_ver_los_detalles)
        // Each span covers exactly its placeholder's characters, so the icon is drawn in place of
        // that token. The string resource must contain both tokens; if one is missing, indexOf
        // gives -1 and setSpan throws.
        val spannableString = SpannableStringBuilder(inputText).apply {
            // Replace {iconLeft} with the left arrow icon
            setSpan(iconLeft, inputText.indexOf("{iconLeft}"), inputText.indexOf("{iconLeft}") + "{iconLeft}".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // Replace {iconRight} with the right arrow icon
            setSpan(iconRight, inputText.indexOf("{iconRight}"), inputText.indexOf("{iconRight}") + "{iconRight}".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // Set the SpannableStringBuilder to the controls text
        binding.tvControls.text = spannableString
    }

}
