/*
 * Shows office markers on a map with zoom and current-location buttons, and runs the runtime
 * location permission flow. ContactsMapPresenter pushes markers in through showMarkers.
 * LocationPresenter and the base class drive the current-location button through
 * updateCurrentLocation, connectionFailed, setLocationButtonLoading and hideLocation. Tapping that
 * button asks for permissions first. The result callback then either starts tracking via
 * initLocationManager or reports a permanent denial to LocationPresenter. The map view follows the
 * fragment's onStart and onStop.
 */
package com.veltario.client.features.contacts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.coordinates.LatLng
import com.veltario.client.R
import com.core.stuffs.fragments.checkPermission
import com.core.stuffs.fragments.getPermission
import com.veltario.client.views.map.MapMarker
import com.veltario.location.BaseLocationFragment
import com.veltario.location.LocationPresenter
import com.veltario.uikit.cards.LoadingCardView
import com.veltario.uikit.cards.setLocationBroken
import com.veltario.uikit.cards.setLocationLoaded
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.topbar.TopBarView
import com.quararo.map.ui.MapView
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

class ContactsMapFragment : BaseLocationFragment(), ContactsMapView {

    /**
     * Assigned by the presenters binder through providePresenter; as a lateinit field it must not
     * be read before the MVP delegate has bound it.
     */
    @InjectPresenter
    lateinit var presenter: ContactsMapPresenter

    @ProvidePresenter
    fun providePresenter(): ContactsMapPresenter = scope.getInstance(ContactsMapPresenter::class.java)

    @InjectPresenter
    lateinit var locationPresenter: LocationPresenter

    @ProvidePresenter
    fun provideLocationPresenter(): LocationPresenter = scope.getInstance(LocationPresenter::class.java)

    companion object {
        // Used both as the initial camera zoom on the first marker and as the value passed to
        // fitBoundsOfMarkers.
        private const val DEFAULT_ZOOM = 15f
        // Request code that ties each getPermission call to the matching branch in
        // onRequestPermissionsResult.
        private const val LOCATION_CODE = 66

        fun newInstance() =
                ContactsMapFragment()
    }

    private val topBar: TopBarView by bind(R.id.topBar)

    private val map: MapView by bind(R.id.map)
    private val zoomIn: LoadingCardView by bind(R.id.zoom_in_button)
    private val zoomOut: LoadingCardView by bind(R.id.zoom_out_button)
    private val currentLocation: LoadingCardView by bind(R.id.current_location)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_contacts_map, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        zoomIn.setOnClickListener {
            map.zoomIn()
        }

        zoomOut.setOnClickListener {
            map.zoomOut()
        }

        currentLocation.setOnClickListener {
            requestLocationPermission()
        }

        // The map is hidden first, then the presenter leaves the screen through its router.
        topBar.setOnNavigationClickListener {
            map.setVisible(false)
            presenter.onBackClick()
        }

        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // A device that reports no location providers at all loses the current-location button, so
        // it is not offered when nothing can supply a location.
        if (locationManager.allProviders.isEmpty()) {
            currentLocation.setGone()
        }
    }

    override fun showMarkers(markers: List<MapMarker>) {
        // Old markers are always cleared first, so an empty list leaves the map with no markers
        // and does not re-initialize the camera.
        map.removeMarkers()

        if (markers.isNotEmpty()) {
            val lat = markers.first().coordinates.latitude
            val lng = markers.first().coordinates.longitude

            // The camera starts on the first marker. For example, markers at (55.7, 37.6) and
            // (59.9, 30.3) first center on (55.7, 37.6) at zoom 15, and then fitBoundsOfMarkers is
            // asked to fit both.
            val configuration = MapConfiguration(Point(lat.toDouble(), lng.toDouble()), DEFAULT_ZOOM)

            map.initialize(configuration)
            // Each point keeps its marker id, and the coordinates are converted to Double because
            // Point takes Double.
            map.addMarkers(markers.map {
                YandexMapPoint(it.id, Point(it.coordinates.latitude.toDouble(), it.coordinates.longitude.toDouble()))
            })

            map.fitBoundsOfMarkers(DEFAULT_ZOOM)
        }
    }

    override fun updateCurrentLocation(coordinates: LatLng, accuracy: Float) {
        // The button is switched to its loaded state only after the point has been set on the map.
        map.setCurrentLocation(Point(coordinates.latitude.toDouble(), coordinates.longitude.toDouble()))
        currentLocation.setLocationLoaded()
    }

    override fun requestLocationPermission() {
        // When checkPermission reports true for both permissions, both are requested. When it
        // reports true for only one, only that one is requested. Only when it reports false for
        // both does location tracking start directly.
        when {
            checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    && checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) ->
                getPermission(
                        LOCATION_CODE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
            checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ->
                getPermission(LOCATION_CODE, Manifest.permission.ACCESS_COARSE_LOCATION)
            checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) ->
                getPermission(LOCATION_CODE, Manifest.permission.ACCESS_FINE_LOCATION)
            else -> initLocationManager(locationPresenter)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Results for any other request code are ignored.
            LOCATION_CODE -> {
                // all on an empty array is true, so an empty result is excluded explicitly.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {

                    // Tracking starts only when every requested permission was granted; a partial
                    // grant falls through to the denial check below.
                    initLocationManager(locationPresenter)
                    return
                } else if (grantResults.indices.any {
                            grantResults[it] == PackageManager.PERMISSION_DENIED &&
                                    !shouldShowRequestPermissionRationale(permissions[it])
                        }
                ) {
                    // permission are permanently denied if user forbid to show popup 'ask me next time'
                    locationPresenter.permissionAlwaysDenied()
                }
            }
        }
    }

    override fun connectionFailed() {
        // Only the button's look changes; unlike hideLocation, it stays visible and clickable.
        currentLocation.setLocationBroken()
    }

    override fun moveToCurrentLocation() {
        map.moveToCurrentLocation()
    }

    override fun setLocationButtonLoading(loading: Boolean) {
        currentLocation.setLoading(loading)
    }

    override fun hideLocation() {
        currentLocation.setGone()
    }


    /**
     * The map is stopped before super.onStop and started after super.onStart, so its active period
     * sits inside the fragment's started state.
     */
    override fun onStop() {
        map.onStop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()

        map.onStart()
    }
}
