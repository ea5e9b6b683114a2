// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering, written from the app's calls.
package com.yandex.mapkit.mapview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow

/** A view holding a Map. It draws nothing (no renderer), so it has no screenshot. */
open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var noninteractive = false

    val map: Map = Map(this)

    val mapWindow: MapWindow = MapWindow(map)

    val screenshot: Bitmap? get() = null

    /** With nothing to load, the map counts as loaded once started. */
    open fun onStart() {
        map.reportLoaded()
    }

    open fun onStop() = Unit

    fun setNoninteractive(noninteractive: Boolean) {
        this.noninteractive = noninteractive
    }

    fun worldToScreen(point: Point): ScreenPoint = map.worldToScreen(point)

    fun screenToWorld(screenPoint: ScreenPoint): Point = map.screenToWorld(screenPoint)

    fun height(): Int = height
}
