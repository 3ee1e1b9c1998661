// Stand-in for MPAndroidChart, which no registry here serves: only the data classes and members
// that InvestmentResponseView calls, written from those calls.
package com.github.mikephil.charting.data

import android.graphics.Color
import kotlin.math.abs

open class Entry(var x: Float, var y: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)

/**
 * Entries in ascending x, drawn in one colour.
 */
open class DataSet<T : Entry>(val entries: List<T>, val label: String) {

    /**
     * Only UP and CLOSEST exist here; MPAndroidChart also has DOWN.
     */
    enum class Rounding { UP, CLOSEST }

    var color: Int = Color.GRAY

    /** This stand-in draws no value labels, so the flag is not kept. */
    fun setDrawValues(enabled: Boolean) {}

    /**
     * UP gives the first entry at or after xValue, CLOSEST the entry nearest to it; null when
     * there is none. Each x holds one entry here, so closestToY is not needed to choose.
     */
    fun getEntryForXValue(xValue: Float, closestToY: Float, rounding: Rounding): T? = when (rounding) {
        Rounding.UP -> entries.firstOrNull { it.x >= xValue }
        Rounding.CLOSEST -> entries.minByOrNull { abs(it.x - xValue) }
    }
}

class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label) {
    /** Alpha (0-255) of the shade drawn over a highlighted bar. */
    var highLightAlpha = 120
}

class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()

    /** Width of one bar in x units. */
    var barWidth = 0.85f

    /** One group: a bar and its bar space per set, plus the group space. */
    fun getGroupWidth(groupSpace: Float, barSpace: Float) = dataSets.size * (barWidth + barSpace) + groupSpace

    /**
     * Puts the i-th entry of every set side by side in the i-th group, groups starting at fromX
     * one group width apart: half the group space, then per set half a bar space, the bar (its
     * x at the bar's centre) and the other half of the bar space.
     */
    fun groupBars(fromX: Float, groupSpace: Float, barSpace: Float) {
        // This stub groups even a single set, whereas MPAndroidChart throws when it holds fewer
        // than two sets.
        val groupWidth = getGroupWidth(groupSpace, barSpace)
        dataSets.forEachIndexed { setIndex, set ->
            set.entries.forEachIndexed { group, entry ->
                entry.x = fromX + group * groupWidth + groupSpace / 2 +
                    setIndex * (barWidth + barSpace) + barSpace / 2 + barWidth / 2
            }
        }
    }
}
