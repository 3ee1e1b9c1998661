// Stand-in for MPAndroidChart, which no registry here serves: the highlighted value of a chart.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
