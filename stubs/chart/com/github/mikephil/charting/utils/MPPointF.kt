// Stand-in for MPAndroidChart, which no registry here serves: a point in pixels.
package com.github.mikephil.charting.utils

class MPPointF(val x: Float, val y: Float)
