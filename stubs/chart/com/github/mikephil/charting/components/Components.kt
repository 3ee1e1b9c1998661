// Stand-in for MPAndroidChart, which no registry here serves: the chart's parts that
// InvestmentResponseView and CustomChartMarkerView call. Axis labels, grid lines, the description
// and the legend are not drawn by this stand-in, so their settings are kept or ignored.
package com.github.mikephil.charting.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.utils.MPPointF

open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    var granularity = 1f

    /** The ends of the drawn range; NaN lets the chart take them from its data. */
    var axisMinimum = Float.NaN
    var axisMaximum = Float.NaN

    fun setDrawGridLines(enabled: Boolean) {}
}

class XAxis : AxisBase() {
    /**
     * Only BOTTOM exists here; MPAndroidChart also offers TOP, BOTH_SIDED, TOP_INSIDE and
     * BOTTOM_INSIDE.
     */
    enum class XAxisPosition { BOTTOM }

    var position = XAxisPosition.BOTTOM

    fun setCenterAxisLabels(enabled: Boolean) {}
}

class YAxis : AxisBase()

/**
 * A view inflated from layoutResource that the chart draws above its highlighted bar, moved by
 * getOffset().
 */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    open fun getOffset() = MPPointF(0f, 0f)
}
