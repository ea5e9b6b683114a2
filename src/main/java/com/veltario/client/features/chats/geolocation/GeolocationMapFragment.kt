/*
 * Hosts the chat map: a MapKit MapView, and below it an address list that takes turns on screen
 * with a loader and an error placeholder. The params given to newInstance are read back from the
 * arguments and bound into the fragment's Toothpick scope, where the presenter factory finds them.
 * In share mode, both the camera listener and retryWithLocationPosition send the camera target and
 * zoom to presenter.retryWithPosition.
 */
package com.veltario.client.features.chats.geolocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.topbar.TopBarView
import com.quararo.chatriesui.chat.geolocationMap.BaseGeolocationMapView
import com.quararo.chatriesui.chat.geolocationMap.GeolocationMapParams
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import toothpick.config.Module

/**
 * A map with the address of its centre below it: a point sent in the chat, or, when sharing, the
 * point under the centre mark, sent with the share button.
 */
class GeolocationMapFragment : BaseMvpFragment(), BaseGeolocationMapView {

    companion object {
        /**
         * Bundle key under which newInstance stores the params and params reads them back.
         */
        private const val PARAMS = "GEOLOCATION_MAP_PARAMS"
        /**
         * Zoom used both for the default location and for a shown location.
         */
        private const val ZOOM = 16f

        fun newInstance(params: GeolocationMapParams) = GeolocationMapFragment().apply {
            arguments = bundleOf(PARAMS to params)
        }
    }

    @InjectPresenter
    lateinit var presenter: GeolocationMapPresenter

    @ProvidePresenter
    fun providePresenter(): GeolocationMapPresenter = scope.getInstance(GeolocationMapPresenter::class.java)

    /**
     * The fragment must be made through newInstance: without arguments requireArguments throws,
     * and without the PARAMS entry the !! throws on first access.
     */
    private val params: GeolocationMapParams by lazy { requireArguments().getParcelable<GeolocationMapParams>(PARAMS)!! }

    override val injector = ToothpickInjector {
        // Binding the params instance here is what lets GeolocationMapPresenter$$Factory resolve
        // GeolocationMapParams from this scope.
        installModules(Module().apply {
            bind(GeolocationMapParams::class.java).toInstance(params)
        })
    }

    private val toolbar by bind<TopBarView>(R.id.toolbar)
    private val mapView by bind<MapView>(R.id.mapView)
    private val recycler by bind<RecyclerView>(R.id.recycler)
    private val loader by bind<ProgressBar>(R.id.loader)
    private val placeholder by bind<PlaceholderView>(R.id.placeholder)
    /**
     * The presenter is the button listener, so clicks in the address list go straight to it.
     */
    private val adapter by bind.stuff { ScreenAdapterV2(buttonListener = presenter) }
    private val viewSwitcher by bind.stuff { ViewSwitcher(recycler, loader, placeholder) }

    // When sharing, the address under the centre is looked up each time the camera stops.
    private val cameraListener = CameraListener { _, position, _, finished ->
        if (finished && params == GeolocationMapParams.ShareLocation) {
            // Zoom is truncated, not rounded, so 16.9 becomes 16. Camera moves still in progress
            // are ignored until finished is true.
            presenter.retryWithPosition(position.target, position.zoom.toInt())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_geolocation_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setOnNavigationClickListener { presenter.onBackClick() }
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        // The listener is kept in a field so that onDestroyView can remove the same object.
        mapView.map.addCameraListener(cameraListener)
    }

    override fun onStart() {
        super.onStart()
        // The MapView needs onStart and onStop passed on to it; it starts after the fragment and
        // stops before it.
        mapView.onStart()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Pairs with the add in onViewCreated, so each created view registers the listener once.
        mapView.map.removeCameraListener(cameraListener)
        super.onDestroyView()
    }

    override fun showError() {
        // SimpleError takes the presenter as its listener, so the placeholder's action calls back
        // into the presenter.
        placeholder.fill(PlaceholderUiData.SimpleError(presenter))
        viewSwitcher.display(placeholder)
    }

    override fun showLoader() {
        viewSwitcher.display(loader)
    }

    override fun showAddress(elements: List<ScreenElement>) {
        adapter.replaceItems(elements)
        viewSwitcher.display(recycler)
    }

    override fun showDefaultLocation(latLng: Point) {
        // Unlike showLocation, this leaves the map interactive, so the user can move it to pick a
        // point.
        mapView.map.move(CameraPosition(latLng, ZOOM, 0f, 0f))
    }

    // A point sent in the chat is only shown: the map does not move under the user.
    override fun showLocation(latLng: Point) {
        mapView.setNoninteractive(true)
        mapView.map.move(CameraPosition(latLng, ZOOM, 0f, 0f))
    }

    override fun retryWithLocationPosition() {
        // Reads the camera as it is now, so a retry without a move asks again for the same centre
        // and truncated zoom.
        val position = mapView.map.cameraPosition
        presenter.retryWithPosition(position.target, position.zoom.toInt())
    }
}
