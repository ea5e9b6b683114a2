/*
 * Shows search results on a map: the markers come from the presenter, and a bottom sheet lists the
 * tapped cluster's objects in a horizontal list whose footer shows page loading or a page error.
 * Cluster taps go to SearchMapPresenter, which answers through the SearchMapView methods here;
 * apart from views and listeners, the fragment holds no search state of its own. Views come lazily
 * from bind.stuff. The slider callback lives only between onResume and onPause, and the cluster
 * listener only between onViewCreated and onDestroyView.
 */
package searchmap.old.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objectssearch.SearchSubtitle
import com.core.models.data.objectssearch.SubtitleWithCount
import com.core.models.data.objectssearch.buildCountText
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.android.view.inflate
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import com.veltario.searchmap.R
import com.veltario.searchmap.databinding.FragmentSearchMapBinding
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.quararo.map.view.ClusterSelectionListener
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.geometry.Point
import searchmap.data.MapBannerState
import searchmap.old.view.SearchMapView

/**
 * Old map search screen: the map with the filter's markers, the selected cluster's cards in a bottom
 * slider, zoom buttons, an info banner and an alert. Subclasses give the cards' adapter.
 */
abstract class SearchMapFragment : BaseMvpFragment(R.layout.fragment_search_map), SearchMapView, ClusterSelectionListener {

    /**
     * Filled in by SearchMapFragment$$PresentersBinder with the instance returned by
     * providePresenter.
     */
    lateinit var presenter: SearchMapPresenter

    /**
     * Resolved from the fragment's scope, so SearchMapPresenter$$Factory builds it from that
     * scope's dependencies.
     */
    fun providePresenter(): SearchMapPresenter = scope.getInstance(SearchMapPresenter::class.java)

    /**
     * Built from requireView(), so it is only usable while the fragment's view exists.
     */
    protected val mapBinding by bind.stuff { FragmentSearchMapBinding.bind(requireView()) }
    private val sliderBehavior by bind.stuff { BottomSheetBehavior.from(mapBinding.searchMapBottomSliderView) }
    /**
     * Wraps the subclass's estatesAdapter, so the loader and error footers can follow the cards
     * without changing that adapter.
     */
    private val wrapperAdapter by bind.stuff { WrapperAdapter<RecyclerView.ViewHolder, MiniEstatesAdapter>(estatesAdapter) }
    /**
     * Each footer view is inflated once and then reused: the same instance is added and removed as
     * the footer.
     */
    private val pageLoader by bind.stuff { mapBinding.searchMapBottomSliderView.inflate<View>(R.layout.cell_page_loading_horizontal) }
    private val pageLoadingError by bind.stuff { mapBinding.searchMapBottomSliderView.inflate<View>(R.layout.cell_page_loading_error_horizontal) }

    abstract val estatesAdapter: MiniEstatesAdapter

    /**
     * The map view gets the fragment's start and stop forwarded: it starts after super and stops
     * before it.
     */
    override fun onStart() {
        super.onStart()
        mapBinding.map.onStart()
    }

    override fun onStop() {
        mapBinding.map.onStop()
        super.onStop()
    }

    /**
     * Wires the slider list, zoom buttons, cluster listener, footer retry and banner close once
     * per created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(mapBinding) {
        super.onViewCreated(view, savedInstanceState)
        searchMapBottomSliderView.content.apply {
            adapter = wrapperAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        zoomInButton.setOnClickListener { map.zoomIn() }
        zoomOutButton.setOnClickListener { map.zoomOut() }
        map.setClusterSelectionListener(this@SearchMapFragment)
        // The retry button lives in the error footer that showPageLoadingError adds, and it asks
        // the presenter to load the same page again.
        pageLoadingError.findViewById<Button>(R.id.page_error_retry).setOnClickListener { presenter.onPageRetryClick() }
        // Closing the banner only hides it in the view; the presenter shows it again after the
        // next marker load if the counts call for it.
        mapInfoBannerView.setOnCloseClickListener { hideInfoBanner() }
        configureTopBar()
    }

    // A slider hidden or collapsed by the user clears the cluster highlight (the map then reports onUnselected).
    override fun onResume() {
        super.onResume()
        // hideBottomSlider also sets STATE_HIDDEN, so a hide requested by the presenter runs this
        // callback too.
        sliderBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mapBinding.map.unselectCluster()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The callback is dropped while the fragment is not resumed and is set again in onResume.
        sliderBehavior.setBottomSheetCallback(null)
    }

    open fun configureTopBar() {
        // Back navigation goes through the activity's back press; subclasses may replace this to
        // add their own top-bar actions.
        mapBinding.topBar.setOnNavigationClickListener { requireActivity().onBackPressed() }
    }

    /**
     * The cluster's ids and centre go to the presenter, which resets paging and loads the first
     * page for those ids.
     */
    override fun onSelected(ids: List<Long>, centerPoint: Point) = presenter.onClusterSelected(ids, centerPoint)

    override fun onUnselected() = presenter.onClusterUnselected()

    override fun initializeMap(configuration: MapConfiguration) {
        mapBinding.map.initialize(configuration)
        // Called from the presenter once the start point is known; zoomed behaviour is turned on
        // right after the map gets its configuration.
        mapBinding.map.enableZoomedBehaviour()
    }

    override fun showObjects(objects: List<EstateObjectMiniPreview>) {
        // showContent replaces any loader or placeholder left by showEmptyProgress or
        // showObjectsEmptyError; each call passes the whole list gathered so far.
        mapBinding.searchMapBottomSliderView.showContent()
        estatesAdapter.replaceItems(objects, true, false)
    }

    override fun hideObjects() {
        // Scrolling back to the start before clearing makes the next cluster's cards begin at the
        // first card.
        mapBinding.searchMapBottomSliderView.content.layoutManager?.scrollToPosition(0)
        estatesAdapter.replaceItems(emptyList())
    }

    override fun showMarkers(markers: List<YandexMapPoint>) {
        // Old markers are removed first, so a new filter's markers replace the previous ones
        // instead of adding to them.
        mapBinding.map.removeMarkers()
        mapBinding.map.addMarkers(markers)
    }

    override fun centralizeCluster(point: Point) {
        // The slider's pixel height is divided by screen density before the map recentres, e.g.
        // 600 px at density 3.0 gives 200.
        val sliderHeight = mapBinding.searchMapBottomSliderView.height / resources.displayMetrics.density
        mapBinding.map.moveToCenterScreenWithBottomSlider(point, sliderHeight, true)
    }

    override fun moveTo(point: Point, zoom: Float) = mapBinding.map.move(point, zoom)

    override fun showBottomSlider() {
        // The slider may have been made gone by goneBottomSlider, so it is made visible before it
        // is expanded.
        mapBinding.searchMapBottomSliderView.setVisible()
        sliderBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun hideBottomSlider() {
        // Hidden, not gone: the view stays in the layout and the sheet callback sees STATE_HIDDEN.
        sliderBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun goneBottomSlider() = mapBinding.searchMapBottomSliderView.setGone()

    override fun showInfoBanner(state: MapBannerState) {
        with(mapBinding.mapInfoBannerView) {
            // EMPTY shows a fixed message with no close icon, and UNAVAILABLE_COORDINATES shows
            // one that can be closed; for any other state the banner keeps its earlier texts and
            // is still made visible.
            when (state) {
                MapBannerState.EMPTY -> {
                    setTitle(getString(R.string.shared_nothing_found))
                    setText(getString(R.string.shared_change_search_params))
                    setCloseIconVisible(false)
                }
                MapBannerState.UNAVAILABLE_COORDINATES -> {
                    setTitle(null)
                    setText(getString(R.string.search_map_coordinates_not_available))
                    setCloseIconVisible(true)
                }
                else -> Unit
            }
            setVisible()
        }
    }

    override fun hideInfoBanner() = mapBinding.mapInfoBannerView.setGone()

    /**
     * Loading is shown only by clearing the markers; the presenter sets the loading subtitle
     * separately.
     */
    override fun showLoadingIndicator() = mapBinding.map.removeMarkers()

    /**
     * The full loader in the slider is for the first page; later pages use the footer instead.
     */
    override fun showEmptyProgress() = mapBinding.searchMapBottomSliderView.showLoader()

    /**
     * The loader and error footers are separate views, so the presenter can remove one and add the
     * other in either order.
     */
    override fun showPageLoadingProgress() = post { wrapperAdapter.addFooter(pageLoader) }

    override fun hidePageLoadingProgress() = post { wrapperAdapter.removeFooter(pageLoader) }

    override fun showPageLoadingError() = post { wrapperAdapter.addFooter(pageLoadingError) }

    override fun hidePageLoadingError() = post { wrapperAdapter.removeFooter(pageLoadingError) }

    /**
     * The presenter is the placeholder's listener, so the placeholder's action calls
     * onStubActionClick or onStubErrorActionClick, and these load the page again.
     */
    override fun showObjectsEmptyError(error: Throwable) {
        mapBinding.searchMapBottomSliderView.showPlaceholder(
            if (error is NoNetworkException) PlaceholderUiData.NetworkError(null, presenter)
            else PlaceholderUiData.ServiceError(null, presenter)
        )
    }

    /**
     * Both alerts retry the whole marker load through onRetryClick; their second action clears the
     * alert by filling AlertUi.Empty.
     */
    override fun showNetworkError(exception: Throwable) {
        fillAlert(
            if (exception.isNetworkError) AlertUi.NetworkError({ presenter.onRetryClick() }, { fillAlert(AlertUi.Empty) })
            else AlertUi.ServiceError({ presenter.onRetryClick() }, { fillAlert(AlertUi.Empty) })
        )
    }

    override fun fillAlert(alert: AlertUi) = mapBinding.alertView.fill(alert)

    /**
     * A plain count is passed with false as the second argument, while the presenter passes the
     * filter's isCottageVillage there.
     */
    override fun showObjectsCount(count: SearchFilterCount) = updateSubtitle(SubtitleWithCount(count, false))

    override fun updateSubtitle(subtitle: SearchSubtitle) {
        mapBinding.topBar.setSubtitle(subtitle.buildCountText(resources, requireContext()))
    }

    override fun drawPolygon(points: List<Point>) {
        mapBinding.map.drawPolygon(points)
    }

    override fun drawCircle(center: Point, radius: Float) = mapBinding.map.drawCircle(center, radius)

    override fun removePolygon() = mapBinding.map.removePolygon()

    // This screen has no drawing or selected-objects controls (its presenter never sends these).
    override fun enableCreatePaintState() = Unit
    override fun enableClearPaintState() = Unit
    override fun enableCancelPaintState() = Unit
    override fun changeCountFilledFields(count: Int) = Unit
    override fun showSelectObjects() = Unit
    override fun hideSelectObjects() = Unit
    override fun setSelectedObjectsText(value: String) = Unit
    override fun updateIconIsVisible(visibility: Boolean, position: Int) = Unit
    override fun setDrawButtonVisibility(visible: Boolean) = Unit
    override fun showSelectedObjectsBottomSheet(items: List<SheetSelectorParamsItem>) = Unit
    override fun setItemPopupMenu(itemId: Int, estateClass: EstateClass, isStatePopup: Boolean) = Unit

    /**
     * showMap and showDisabledMapPlaceholder each hide the other view, so only the last one called
     * is visible.
     */
    override fun showMap() {
        mapBinding.disabledMapPlaceholder.setGone()
        mapBinding.map.setVisible()
    }

    override fun showDisabledMapPlaceholder() {
        mapBinding.map.setGone()
        mapBinding.disabledMapPlaceholder.setVisible()
        mapBinding.disabledMapPlaceholder.fill(
            PlaceholderUi(
                titleRes = R.string.shared_map_unavailable,
                textRes = R.string.search_map_is_not_exist,
                imageRes = R.drawable.map_unavailable
            )
        )
    }

    override fun onDestroyView() {
        // The listener set in onViewCreated is removed before the view is destroyed, so cluster
        // events stop reaching the presenter.
        mapBinding.map.removeClusterSelectionListener()
        super.onDestroyView()
    }

    companion object {
        private const val ESTATE_LIST_PARAMETERS = "ESTATE_LIST_PARAMETERS"

        /**
         * Puts the search parameters into the given bundle under the private key, so callers never
         * need the key itself.
         */
        fun applyArguments(bundle: Bundle, params: EstateListParametersParcelable) {
            bundle.putParcelable(ESTATE_LIST_PARAMETERS, params)
        }
    }
}
