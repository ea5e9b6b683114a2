/*
 * Runs a map screen with cluster markers, zoom and location buttons, an info banner, an alert and
 * a bottom sheet holding a horizontal list of estate previews. As the BaseMapView, it receives
 * calls from BaseMapPresenter to draw markers, move the camera, fill or hide the sheet and show
 * errors, and it sends user actions (cluster taps, retries, filter choices, back, list button)
 * back to that presenter. Location permission requests and their results go through the separate
 * LocationPresenter. Views come from lazy bindings that call requireView, so they can be used only
 * after the view exists.
 */
package searchmap.base

import android.Manifest.permission
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.coordinates.LatLng
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objectssearch.SimpleSubtitle
import com.core.models.data.objectssearch.SimpleSubtitleWithError
import com.core.models.data.objectssearch.buildCountText
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.android.view.inflate
import com.core.stuffs.fragments.checkPermission
import com.core.stuffs.fragments.getPermission
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.documentdetail.EmptyMenu
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.coreandroid.views.bottomsheet.BottomSheetView
import com.veltario.location.BaseLocationFragment
import com.veltario.location.LocationPresenter
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import com.veltario.searchmap.R
import com.veltario.searchmap.databinding.FragmentBaseMapBinding
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.banner.BannerView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.overscroll.snaphelper.StartSnapHelper
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.veltario.uikit.topbar.TopBarMenu
import com.quararo.map.delegate.objects.slider.BottomSliderListener
import com.quararo.map.view.ClusterSelectionListener
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.geometry.Point
import searchmap.data.MapBannerState

/**
 * Subclasses must supply the preview adapter and can override menu and showAlert; the map,
 * presenters and bottom sheet are wired here.
 */
abstract class BaseMapFragment :
        BaseLocationFragment(),
        BaseMapView,
        ClusterSelectionListener,
        BottomSliderListener
{
    // Used when permission results arrive and when location starts without a request, so it must
    // be assigned before either happens; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var locationPresenter: LocationPresenter

    lateinit var presenter: BaseMapPresenter

    // Resolves the instance from the fragment's scope rather than creating it here.
    fun provideLocationPresenter(): LocationPresenter =
        scope.getInstance(LocationPresenter::class.java)

    fun providePresenter(): BaseMapPresenter =
        scope.getInstance(BaseMapPresenter::class.java)

    // The lambda calls requireView, so the first read must come after onCreateView has returned a
    // view.
    protected val mapBinding by bind.stuff { FragmentBaseMapBinding.bind(requireView()) }
    // Every expand and hide of the slider goes through this behaviour, and onResume attaches its
    // state callback here.
    private val bottomSliderBehavior: BottomSheetBehavior<BottomSheetView> by bind.stuff {
        BottomSheetBehavior.from(mapBinding.bottomSheet)
    }
    // Switches between the map and the empty-coordinates stub; showMap picks the map.
    protected val stubSwitcher by bind.stuff {
        ViewSwitcher(arrayOf<View>(mapBinding.map, mapBinding.emptyCoordinatesStub))
    }
    private val infoBanner: BannerView by bind(R.id.mapInfoBannerView)
    // Wraps the subclass adapter so loading and error footers can be added or removed without
    // touching the preview items.
    private val wrapperAdapter by bind.stuff { WrapperAdapter<RecyclerView.ViewHolder, MiniEstatesAdapter>(adapter) }
    // Inflated once against the bottom sheet and reused, so every add and remove of this footer
    // refers to the same view.
    private val pageLoader by bind.stuff { mapBinding.bottomSheet.inflate<View>(R.layout.cell_page_loading_horizontal) }
    private val pageLoadingError by bind.stuff { mapBinding.bottomSheet.inflate<View>(R.layout.cell_page_loading_error_horizontal) }
    // Retry button inside the error footer; it calls presenter.onPageRetryClick.
    private val pageLoadingErrorRetry by bind.stuff { pageLoadingError.findViewById<Button>(R.id.page_error_retry) }

    // Passed to the toolbar in onViewCreated, so an override must be ready by then.
    open val menu: TopBarMenu = EmptyMenu()

    // Holds the preview items and supplies viewTypes for the spacing decoration.
    abstract val adapter: MiniEstatesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_base_map, container, false)

    // The map view starts after the fragment and stops before it, which keeps its lifecycle nested
    // inside the fragment's.
    override fun onStart() {
        super.onStart()

        mapBinding.map.onStart()
    }

    override fun onStop() {
        mapBinding.map.onStop()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(mapBinding) {
        super.onViewCreated(view, savedInstanceState)

        // init Objects list
        bottomSheet.content.apply {
            // The RecyclerView gets the wrapper rather than the subclass adapter, which is how
            // footers can appear after the items.
            adapter = wrapperAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    this@BaseMapFragment.adapter.viewTypes,
                    R.dimen.spacing_h,
                    bottom = R.dimen.spacing_m
                )
            )
        }
        // Snaps items to the start edge, offset by the same horizontal spacing the decoration
        // uses.
        StartSnapHelper(requireContext().resources.getDimensionPixelSize(R.dimen.spacing_h))
            .attachToRecyclerView(bottomSheet.content)


        // Zoom goes straight to the map view and never reaches the presenter.
        btnZoomIn.setOnClickListener { map.zoomIn() }
        btnZoomOut.setOnClickListener { map.zoomOut() }
        map.setClusterSelectionListener(this@BaseMapFragment)
        pageLoadingErrorRetry.setOnClickListener { presenter.onPageRetryClick() }
        infoBanner.setOnCloseClickListener { presenter.hideMessage() }
        // Starts the permission check; the outcome returns through onRequestPermissionsResult or
        // starts location at once.
        btnLocation.setOnClickListener {
            requestLocationPermission()
        }
        bottomSheet.content.setHorizontalOverScrollEffect()
        mapToolbar.apply {
            setOnNavigationClickListener { presenter.onBackClick() }
            setMenu(this@BaseMapFragment.menu)
        }
    }

    override fun showFilterOptionsDialog(selected: FilterOption, options: List<ItemOption>, showDisabled: Boolean) {
        // Each option becomes a sheet row with its localized title and its count.
        val data = options.map { option ->
            SheetSelectorParamsItem(
                text = option.key.getTitle(resources),
                count = option.value
            )
        }

        // Disabled positions are collected only when showDisabled is true, for example options [A,
        // B(disabled), C] give [1]; otherwise null is passed.
        val disabledItems = if (showDisabled) {
            ArrayList<Int>().also {
                options.forEachIndexed { i, option ->
                    if (option.isDisabled) {
                        it.add(i)
                    }
                }
            }
        } else if (!showDisabled) {
            null
        } else {
            throw NoWhenBranchMatchedException()
        }

        // Is -1 when no option key equals selected.
        val selectedIndex = options.indexOfFirst { option ->
            option.key == selected
        }

        // The index chosen in the sheet maps back to options[index].key for the presenter.
        showSingleCellSelectSheet(R.string.shared_filter, data, selectedIndex, disabledItems, true) { index ->
            presenter.onFilterOptionSelected(options[index].key)
        }
    }

    override fun onResume() {
        super.onResume()

        // Attached in onResume and removed in onPause, so sheet state changes are handled only
        // while the fragment is resumed.
        bottomSliderBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // not implemented
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Dragging the sheet down to collapsed or hidden clears the cluster selection
                    // on the map.
                    BottomSheetBehavior.STATE_HIDDEN,
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mapBinding.map.unselectCluster()
                    }
                }
            }

        })
    }

    override fun onPause() {
        super.onPause()

        bottomSliderBehavior.setBottomSheetCallback(null)
    }

    override fun show() {
        presenter.showBottomSlider()
    }

    // Map cluster taps arrive here with the cluster's ids and centre and go straight to the
    // presenter.
    override fun onSelected(ids: List<Long>, centerPoint: Point) {
        presenter.onClusterSelected(ids, centerPoint)
    }

    override fun onUnselected() {
        presenter.onClusterUnselected()
    }

    override fun initializeMap(mapConfig: MapConfiguration) {
        // The map gets its configuration first, then zoomed behaviour is turned on.
        mapBinding.map.initialize(mapConfig)
        mapBinding.map.enableZoomedBehaviour()
    }

    override fun moveToCurrentLocation() {
        mapBinding.map.moveToCurrentLocation()
    }

    override fun setLocationButtonLoading(isLoading: Boolean) {
        mapBinding.btnLocation.setLoading(isLoading)
    }

    override fun updateCurrentLocation(coordinates: LatLng, accuracy: Float) {
        mapBinding.map.setCurrentLocation(Point(coordinates.latitude.toDouble(), coordinates.longitude.toDouble()))
        // A received fix stops the spinner and switches the button to the filled icon.
        mapBinding.btnLocation.setLoading(false)
        mapBinding.btnLocation.setIcon(R.drawable.ic_near_me_filled, ColorDesc.uiNear)
    }

    override fun connectionFailed() {
        mapBinding.btnLocation.setLoading(false)
    }

    override fun requestLocationPermission() {
        val hasCoarseLocationPermission = checkPermission(
            permission.ACCESS_COARSE_LOCATION
        )
        val hasFineLocationPermission = checkPermission(
            permission.ACCESS_FINE_LOCATION
        )

        // Both checks true requests both permissions; one true requests only that one; neither
        // true starts the location manager without a request. Every request uses
        // REQUEST_LOCATION_PERMISSION, so results come back to the matching branch below.
        when {
            hasCoarseLocationPermission && hasFineLocationPermission -> getPermission(
                REQUEST_LOCATION_PERMISSION,
                arrayOf(
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION
                )
            )
            hasCoarseLocationPermission -> getPermission(
                REQUEST_LOCATION_PERMISSION,
                arrayOf(
                    permission.ACCESS_COARSE_LOCATION
                )
            )
            hasFineLocationPermission -> getPermission(
                REQUEST_LOCATION_PERMISSION,
                arrayOf(
                    permission.ACCESS_FINE_LOCATION
                )
            )
            else -> {
                initLocationManager(locationPresenter)
            }
        }
    }

    override fun hideInfoBanner() {
        infoBanner.setGone()
    }

    override fun showInfoBanner(mapBannerState: MapBannerState) {
        // EMPTY shows a title and text with no close icon; UNAVAILABLE_COORDINATES shows only text
        // and can be closed. Any other state leaves the content as it was but still makes the
        // banner visible.
        when (mapBannerState) {
            MapBannerState.EMPTY -> {
                infoBanner.setTitle(getString(R.string.shared_nothing_found))
                infoBanner.setText(getString(R.string.shared_change_search_params))
                infoBanner.setCloseIconVisible(false)
                infoBanner.decorateAvatar { }
            }
            MapBannerState.UNAVAILABLE_COORDINATES -> {
                infoBanner.setTitle(null)
                infoBanner.setText(getString(R.string.search_map_coordinates_not_available))
                infoBanner.setCloseIconVisible(true)
                infoBanner.decorateAvatar { }
            }
            else -> Unit
        }
        infoBanner.setVisible()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results with any other request code are ignored.
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> {
                when {
                    // An empty grantResults means the request was interrupted, so it is excluded.
                    grantResults.isNotEmpty() && grantResults.all { it == PERMISSION_GRANTED } ->
                        initLocationManager(locationPresenter)
                    // After a denial, shouldShowRequestPermissionRationale returns false once the
                    // user has chosen not to be asked again. A false result for a permission denied
                    // in this result is reported as a permanent denial.
                    grantResults.any { it == PERMISSION_DENIED } -> {
                        val shouldShowCoarseLocationPermissionRationale =
                            shouldShowRequestPermissionRationale(
                                permission.ACCESS_COARSE_LOCATION
                            )

                        val shouldShowFineLocationPermissionRationale =
                            shouldShowRequestPermissionRationale(
                                permission.ACCESS_FINE_LOCATION
                            )

                        // indexOf gives -1 for a permission absent from this request, and
                        // getOrNull(-1) is null, so it never counts as denied. For example,
                        // permissions [COARSE] with results [DENIED] marks coarse denied and fine
                        // not denied.
                        val isCoarseLocationPermissionDenied = grantResults.getOrNull(
                            permissions.indexOf(permission.ACCESS_COARSE_LOCATION)
                        ) == PERMISSION_DENIED

                        val isFineLocationPermissionDenied = grantResults.getOrNull(
                            permissions.indexOf(permission.ACCESS_FINE_LOCATION)
                        ) == PERMISSION_DENIED

                        // Only a denied permission whose rationale is not to be shown triggers
                        // permissionAlwaysDenied; other denials do nothing here.
                        if ((isCoarseLocationPermissionDenied && !shouldShowCoarseLocationPermissionRationale) ||
                            (isFineLocationPermissionDenied && !shouldShowFineLocationPermissionRationale)) {
                            locationPresenter.permissionAlwaysDenied()
                        }
                    }
                }
            }
        }
    }

    override fun hideLocation() {
        mapBinding.btnLocation.setGone()
    }

    override fun showMarkers(points: List<YandexMapPoint>) {
        // Clears the map before adding, so the given list replaces all markers.
        mapBinding.map.removeMarkers()
        mapBinding.map.addMarkers(points)
    }

    override fun moveTo(point: Point, zoom: Float) {
        mapBinding.map.move(point, zoom)
    }

    override fun showNetworkError(error: Throwable) {
        showAlert(error)
    }

    override fun showLoadingIndicator() {
        // Loading only clears the markers; no spinner is shown on the map.
        mapBinding.map.removeMarkers()
    }

    override fun showEmptyPlaceholder() {
    }

    override fun centralizeCluster(centerPoint: Point) {
        // Converts the sheet height from pixels to dp, for example 600 px at density 2.0 gives
        // 300.
        val updatedSliderHeight = (mapBinding.bottomSheet.height / resources.displayMetrics.density)
        mapBinding.map.moveToCenterScreenWithBottomSlider(centerPoint, updatedSliderHeight, true)
    }

    // Expanding the sheet hides the zoom, location and list buttons; hideBottomSlider brings them
    // back.
    override fun showBottomSlider() {
        mapBinding.bottomSheet.setVisible()
        bottomSliderBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        hideButtonMap()
        changeOnListButtonVisible(false)
    }

    override fun hideBottomSlider() {
        // Only the behaviour state changes, so the sheet stays visible in layout; goneBottomSlider
        // removes it from layout.
        bottomSliderBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mapBinding.btnZoomIn.setVisible()
        mapBinding.btnZoomOut.setVisible()
        mapBinding.btnLocation.setVisible()
        changeOnListButtonVisible(true)
    }

    override fun goneBottomSlider() {
        mapBinding.bottomSheet.setGone()
    }

    override fun hideButtonMap() {
        mapBinding.btnZoomIn.setGone()
        mapBinding.btnZoomOut.setGone()
        mapBinding.btnLocation.setGone()
    }

    override fun changeOnListButtonVisible(value: Boolean) {
        mapBinding.estateListButton.setVisible(value)
    }

    override fun setSliderItems(items: List<EstateObjectMiniPreview>) {
        // The sheet switches from loader or placeholder to content before the items are replaced.
        mapBinding.bottomSheet.showContent()
        adapter.replaceItems(items, true, false)
    }

    override fun showEmptyProgress() {
        mapBinding.bottomSheet.showLoader()
    }

    override fun hideObjects() {
        // Scrolls to the start before clearing, so the next list begins at its first item.
        mapBinding.bottomSheet.content.layoutManager?.scrollToPosition(0)
        adapter.replaceItems(emptyList())
    }

    override fun showObjectsEmptyError(error: Throwable) {
        // NoNetworkException gets the network placeholder and any other error the service one; the
        // presenter is handed to both.
        if (error is NoNetworkException) {
            mapBinding.bottomSheet.showPlaceholder(
                PlaceholderUiData.NetworkError(null, presenter)
            )
        } else {
            mapBinding.bottomSheet.showPlaceholder(
                PlaceholderUiData.ServiceError(null, presenter)
            )
        }
    }

    override fun showPageLoadingProgress() {
        // Footer changes go through post instead of running inline; the same pageLoader view is
        // added here and removed in hidePageLoadingProgress.
        post { wrapperAdapter.addFooter(pageLoader) }
    }

    override fun hidePageLoadingProgress() {
        post { wrapperAdapter.removeFooter(pageLoader) }
    }

    override fun showPageLoadingError() {
        // Same pattern for the error footer, which carries the retry button.
        post { wrapperAdapter.addFooter(pageLoadingError) }
    }

    override fun hidePageLoadingError() {
        post { wrapperAdapter.removeFooter(pageLoadingError) }
    }

    override fun showDisabledMapPlaceholder() {
        // Hides the whole map container and fills the placeholder with the unavailable-map texts
        // and image.
        mapBinding.baseMapContainerConstraint.setGone()
        mapBinding.placeholderView.setVisible()
        mapBinding.placeholderView.fill(
            PlaceholderUi(
                titleRes = R.string.shared_map_unavailable,
                textRes = R.string.search_map_is_not_exist,
                imageRes = R.drawable.map_unavailable
            )
        )
    }

    override fun showMap() {
        // Shows the map in place of the empty-coordinates stub.
        stubSwitcher.display(mapBinding.map)
    }

    override fun updateSubtitle(subtitleWithCount: SimpleSubtitle) {
        // The count text is built from the subtitle data with resources and context.
        mapBinding.mapToolbar.setSubtitle(subtitleWithCount.buildCountText(resources, requireContext()))
    }

    open fun showAlert(e: Throwable) {
        // Network errors get the network alert and others the service alert; both retry with
        // presenter.loadObjects and close with hideAlert.
        mapBinding.alert.fill(
            if (e.isNetworkError) {
                AlertUi.NetworkError({ presenter.loadObjects() }, { hideAlert() })
            } else {
                AlertUi.ServiceError({ presenter.loadObjects() }, { hideAlert() })
            }
        )
        // The toolbar subtitle is also switched to its error form.
        updateSubtitle(SimpleSubtitleWithError(e))
    }

    override fun hideAlert() {
        // Filling with AlertUi.Empty clears the alert.
        mapBinding.alert.fill(AlertUi.Empty)
    }

    protected fun setOnEstateClickListener(params: EstateListParametersParcelable) {
        // Subclasses call this to hand the list button its parameters; until then this class sets
        // no listener on it.
        mapBinding.estateListButton.setOnClickListener { presenter.onEstateListClick(params) }
    }

    override fun onDestroyView() {
        // Map listeners are removed before super.onDestroyView, while the binding still has a
        // view.
        mapBinding.map.removeClusterSelectionListener()
        mapBinding.map.removeOnPaintingEndedListener()

        super.onDestroyView()
    }

    companion object {
        /**
         * Links the requests in requestLocationPermission to their branch in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_LOCATION_PERMISSION = 66

    }
}
