// Stand-in for MPAndroidChart, which no registry here serves: a bar chart with only the members
// that InvestmentResponseView and CustomChartMarkerView call. It draws each set's bars in the
// set's colour, shades the highlighted bar and draws the marker above it; a tap on a bar
// highlights it and tells the listener. No axis labels, animation, zoom or drag.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var data: BarData? = null
        set(value) {
            field = value
            highlighted = null
            invalidate()
        }

    /**
     * With no data this throws, whereas MPAndroidChart's getBarData gives null.
     */
    val barData: BarData get() = data!!

    var marker: MarkerView? = null

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = Description()
    val legend = Legend()

    var isHighlightPerTapEnabled = true

    private var listener: OnChartValueSelectedListener? = null
    private var highlighted: Highlight? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener) {
        this.listener = listener
    }

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {}

    fun setHighlightFullBarEnabled(enabled: Boolean) {}

    fun setDragEnabled(enabled: Boolean) {}

    fun animateY(durationMillis: Int) = invalidate()

    fun fitScreen() {}

    /** Highlights h (null clears) without telling the listener. */
    fun highlightValue(h: Highlight?) = highlightValue(h, false)

    /** Highlights the entry of set dataSetIndex nearest to x. */
    fun highlightValue(x: Float, dataSetIndex: Int, callListener: Boolean) {
        // A dataSetIndex outside the sets throws here, where MPAndroidChart clears the highlight
        // instead.
        val entry = barData.dataSets[dataSetIndex].getEntryForXValue(x, Float.NaN, DataSet.Rounding.CLOSEST)
        highlightValue(entry?.let { Highlight(it.x, it.y, dataSetIndex) }, callListener)
    }

    /**
     * Only the first highlight is kept, where MPAndroidChart highlights every one in the array.
     */
    fun highlightValues(highs: Array<Highlight>?) = highlightValue(highs?.firstOrNull(), false)

    private fun highlightValue(h: Highlight?, callListener: Boolean) {
        highlighted = h
        invalidate()
        if (!callListener) return
        val entry = h?.let { entryOf(it) }
        if (entry == null) listener?.onNothingSelected() else listener?.onValueSelected(entry, h)
    }

    private fun entryOf(h: Highlight): BarEntry? =
        data?.dataSets?.getOrNull(h.dataSetIndex)?.getEntryForXValue(h.x, h.y, DataSet.Rounding.CLOSEST)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Tapping the highlighted bar again keeps it highlighted here, while MPAndroidChart clears
        // it and tells the listener nothing is selected.
        if (event.action == MotionEvent.ACTION_UP && isHighlightPerTapEnabled && data != null) {
            highlightValue(barAt(event.x), true)
            performClick()
        }
        return true
    }

    override fun performClick() = super.performClick()

    /** The bar whose column holds the tapped x, or null between bars. */
    private fun barAt(touchX: Float): Highlight? {
        val rectOf = barRects()
        barData.dataSets.forEachIndexed { index, set ->
            set.entries.firstOrNull { touchX in rectOf(it).let { r -> r.left..r.right } }
                ?.let { return Highlight(it.x, it.y, index) }
        }
        return null
    }

    /**
     * Maps an entry to its bar in pixels: x across the axis range (or the data's, when unset),
     * y from 0 at the bottom to the largest value at the top.
     */
    private fun barRects(): (BarEntry) -> RectF {
        val xs = barData.dataSets.flatMap { set -> set.entries.map { it.x } }
        val half = barData.barWidth / 2
        val xMin = xAxis.axisMinimum.takeUnless { it.isNaN() } ?: ((xs.minOrNull() ?: 0f) - half)
        val xMax = maxOf(xAxis.axisMaximum.takeUnless { it.isNaN() } ?: ((xs.maxOrNull() ?: 0f) + half), xMin + 1e-6f)
        // The y range ignores axisLeft and axisRight, whose minimum and maximum MPAndroidChart
        // would use.
        val yMax = barData.dataSets.flatMap { set -> set.entries.map { it.y } }.maxOrNull()?.takeIf { it > 0f } ?: 1f
        val left = paddingLeft.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val xScale = (width - paddingRight - left) / (xMax - xMin)
        val yScale = (bottom - paddingTop) / yMax
        return { entry ->
            RectF(left + (entry.x - half - xMin) * xScale, bottom - entry.y * yScale,
                left + (entry.x + half - xMin) * xScale, bottom)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barData = data ?: return
        val rectOf = barRects()
        barData.dataSets.forEach { set ->
            paint.color = set.color
            set.entries.forEach { canvas.drawRect(rectOf(it), paint) }
        }
        val h = highlighted ?: return
        val set = barData.dataSets.getOrNull(h.dataSetIndex) ?: return
        val entry = entryOf(h) ?: return
        val rect = rectOf(entry)
        paint.color = Color.argb(set.highLightAlpha, 0, 0, 0)
        canvas.drawRect(rect, paint)
        marker?.let { marker ->
            marker.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            marker.layout(0, 0, marker.measuredWidth, marker.measuredHeight)
            val offset = marker.getOffset()
            canvas.save()
            canvas.translate(
                (rect.centerX() + offset.x).coerceIn(0f, maxOf(0f, (width - marker.width).toFloat())),
                (rect.top + offset.y).coerceIn(0f, maxOf(0f, (height - marker.height).toFloat())))
            marker.draw(canvas)
            canvas.restore()
        }
    }
}
