/*
 * Views are bound by id. onViewCreated wires the zoom and location buttons straight to the map,
 * the close icon to dismiss, any toolbar menu item to presenter.onDoneClick, and finished drawings
 * to presenter.onPaintingEnded. The presenter drives the rest through the view methods: map setup,
 * showing or removing the polygon, and three drawing states. Each state swaps the status text, the
 * draw button icon and the draw button's click handler.
 */
package com.veltario.selectarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.core.models.data.coordinates.LatLng
import com.quararo.map.delegate.area.OnPaintingEndedListener
import com.quararo.map.ui.MapView
import com.quararo.map.view.MapConfiguration
import com.veltario.basemvp.BaseMvpDialogFragment
import com.yandex.mapkit.geometry.Point
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

/**
 * Full-screen map where the user draws the search area; "done" hands the area back to the filter.
 */
class SearchSelectAreaFilterFragment : BaseMvpDialogFragment(), SearchSelectAreaFilterView {

    @InjectPresenter
    lateinit var presenter: SearchSelectAreaFilterPresenter

    /**
     * Moxy calls this to make the presenter, which is fetched from the fragment's scope by class
     * rather than built here.
     */
    @ProvidePresenter
    fun providePresenter(): SearchSelectAreaFilterPresenter =
        scope.getInstance(SearchSelectAreaFilterPresenter::class.java)

    private val map: MapView by bind(R.id.map)
    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val status: TextView by bind(R.id.status_txt)
    private val drawButton: ImageButton by bind(R.id.draw_button)
    private val zoomInButton: ImageButton by bind(R.id.zoom_in_button)
    private val zoomOutButton: ImageButton by bind(R.id.zoom_out_button)
    private val currentLocation: ImageButton by bind(R.id.current_location)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.ModalTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_select_area_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_close)
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.inflateMenu(R.menu.menu_done)
        // Returns true for every item, so any menu item click counts as done.
        toolbar.setOnMenuItemClickListener { presenter.onDoneClick(); true }
        zoomInButton.setOnClickListener { map.zoomIn() }
        zoomOutButton.setOnClickListener { map.zoomOut() }
        currentLocation.setOnClickListener { map.moveToCurrentLocation() }
        // The same listener is removed again in onDestroyView, before super runs.
        map.setOnPaintingEndedListener(object : OnPaintingEndedListener {
            override fun onPaintingEnded(points: List<Point>) = presenter.onPaintingEnded(points)
        })
    }

    override fun onDestroyView() {
        map.removeOnPaintingEndedListener()
        super.onDestroyView()
    }

    override fun initializeMap(configuration: MapConfiguration) {
        map.initialize(configuration)
        // The camera is placed at the configured start point and zoom right after initialize.
        map.move(configuration.startPoint, configuration.startZoom, 0f)
    }

    override fun removePaint() = map.removePolygon()

    override fun showPaint(coordinates: List<LatLng>) {
        // Each LatLng becomes a map Point, latitude first, with both values converted to Double.
        map.drawPolygon(coordinates.map { Point(it.latitude.toDouble(), it.longitude.toDouble()) })
    }

    /** Drawing: the button cancels it. */
    override fun enableCancelPaintState() {
        map.paint()
        status.setText(com.veltario.filter.R.string.shared_select_area_on_map)
        drawButton.setImageResource(R.drawable.ic_baseline_close)
        // Each state replaces the button's listener, so a click runs only the action of the latest
        // state.
        drawButton.setOnClickListener { presenter.onCancelPaintClick() }
    }

    /** No area: the button starts drawing. */
    override fun enableCreatePaintState() {
        map.cancelPaint()
        status.setText(com.veltario.filter.R.string.shared_select_area_on_map)
        drawButton.setImageResource(R.drawable.ic_edit_old)
        drawButton.setOnClickListener { presenter.onCreatePaintClick() }
    }

    /** An area is drawn: the button clears it. */
    override fun enableClearPaintState() {
        // Unlike the other two states, this one leaves the map's paint mode untouched and only
        // updates the text and the button.
        status.setText(com.veltario.filter.R.string.shared_area_selected)
        drawButton.setImageResource(R.drawable.ic_delete_outline)
        drawButton.setOnClickListener { presenter.onClearPaintClick() }
    }
}
