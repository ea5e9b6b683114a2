/*
 * Shows a map block with an optional title, where a live MapView renders once and is then swapped
 * for a still screenshot. The map is made non-interactive and unclustered at construction. When it
 * finishes loading, hideMap copies its screenshot into the ImageView and hides the map.
 * showMarkers clears that image, shows the map again and redraws markers around the first one, and
 * onMapClick binds the same action to both the map and the image.
 */
package com.quararo.map.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import com.core.stuffs.numbers.isNullOrZero
import com.veltario.uikit.extensions.applyTextAppearance
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.quararo.map.R
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.google.android.material.card.MaterialCardView

class StaticMapBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mapContainer: MaterialCardView
    private val staticMapTitle: TextView
    private val map: MapView
    private val mapSnapshot: ImageView
    private val progressContainer: LinearLayout

    init {
        inflate(context, R.layout.view_static_map_block, this)
        orientation = VERTICAL
        mapContainer = findViewById(R.id.staticMapContainer)
        staticMapTitle = findViewById(R.id.staticMapTitle)
        map = findViewById(R.id.map)
        mapSnapshot = findViewById(R.id.mapSnapshotIv)
        progressContainer = findViewById(R.id.staticMapProgressContainer)

        // Title visibility comes from the titleIsVisible attribute, defaulting to visible; recycle
        // runs in finally so the TypedArray is released even if reading throws.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.StaticMapBlockView,
            defStyleAttr,
            defStyleRes,
        )
        try {
            setTitleVisible(
                typedArray.getBoolean(
                    com.veltario.uikit.R.styleable.StaticMapBlockView_titleIsVisible,
                    true,
                )
            )
        } finally {
            typedArray.recycle()
        }

        map.disable()
        map.disableClustering()
        map.setOnClickListener { /* do nothing */ }
        // Posting defers the screenshot until after the load callback returns, via the view's
        // message queue.
        map.setMapLoadedListener { post { hideMap() } }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        map.onStart()
    }

    override fun onDetachedFromWindow() {
        // The screenshot is taken before the map is stopped.
        hideMap()
        map.onStop()
        super.onDetachedFromWindow()
    }

    fun showMarker(marker: YandexMapPoint, zoom: Float? = null) {
        showMarkers(listOf(marker), zoom)
    }

    fun showMarkers(markers: List<YandexMapPoint>, zoom: Float? = null) {
        map.run {
            // An empty list is only logged and leaves the map, snapshot and existing markers
            // untouched.
            if (markers.isEmpty()) {
                Log.w(javaClass.name, "Drawing empty markers on map")
                return@run
            }
            // The old snapshot lies over the map and shows the old markers, so it is cleared.
            mapSnapshot.setImageDrawable(null)
            setVisible(true)
            val firstMarker = markers.first()
            // Camera jumps to the first marker at zoom 13, and previous markers are removed before
            // the new ones are added.
            initialize(MapConfiguration(startPoint = firstMarker.point, startZoom = 13f))
            removeMarkers()
            // The null check smart-casts zoom to Float; a zoom of 5f draws a circle of radius 5
            // around the first marker, while null or 0 draws none.
            if (!zoom.isNullOrZero() && zoom != null) {
                drawCircle(firstMarker.point, zoom)
                showCircle(false, zoom)
            }
            addMarkers(markers)
        }
    }

    fun fitBounds(zoom: Float = 16f, animated: Boolean = false) {
        map.fitBoundsOfMarkers(zoom, animated)
    }

    fun onMapClick(action: () -> Unit) {
        map.setOnClickListener { action() }
        mapSnapshot.setOnClickListener { action() }
    }

    fun hideMap() {
        // If screenshot returns null the previous image stays, but the map is hidden regardless.
        map.screenshot?.let { mapSnapshot.setImageBitmap(it) }
        map.setVisible(false)
    }

    fun setTitleAppearance(@StyleRes appearance: Int) {
        staticMapTitle.applyTextAppearance(appearance)
    }

    fun setTitleVisible(isVisible: Boolean) {
        staticMapTitle.setGone(!isVisible)
    }
}
