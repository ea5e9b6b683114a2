/*
 * Two flows share the view. loadObjects replaces the markers each time the filter changes. The
 * cluster flow keeps selectedIds, page, allPagesLoaded and sliderItems, and onClusterSelected
 * resets all four together. Each flow holds one Disposable and disposes it before starting again,
 * so only the newest request can update the view. The filter is read again on every page load, so
 * a filter change while a cluster is open affects the next page.
 */
package searchmap.old.ui

import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objectssearch.SearchSubtitleStatus
import com.core.models.data.objectssearch.SubtitleWithCount
import com.core.models.data.objectssearch.SubtitleWithError
import com.core.models.data.objectssearch.SubtitleWithStatus
import com.core.models.data.slider.CottageVillageSliderCardListener
import com.core.models.data.slider.EstateSliderCardListener
import com.core.models.data.slider.NewComplexSliderCardListener
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.lowCase
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.searchmap.R
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.city.CityInteractor
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.MapData
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import searchmap.data.MapBannerState
import searchmap.old.implementation.SearchMap
import searchmap.old.view.SearchMapView
import searchmap.ui.toFormattedPrice
import timber.log.Timber
import java.text.NumberFormat

/**
 * Presenter of the old map search screen (REST filter): markers for the current filter, the objects of
 * a selected cluster paged into the bottom slider, and the slider cards' clicks handed to SearchMap.
 */
class SearchMapPresenter(
    override val schedulers: SchedulersProvider,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val cityInteractor: CityInteractor,
    private val searchMap: SearchMap,
    private val resourceManager: ResourceManager,
) : RxMvpPresenter<SearchMapView>(),
    EstateSliderCardListener,
    NewComplexSliderCardListener,
    CottageVillageSliderCardListener,
    PlaceholderView.Listener {

    /**
     * The marker load for the current filter; it is disposed when a newer filter or a retry starts
     * another load.
     */
    private var loadingObjectsDisposable: Disposable? = null
    private var pageDisposable: Disposable? = null
    /**
     * The ids of the selected cluster, sent with every page request and emptied on unselect.
     */
    private var selectedIds: List<Long> = emptyList()
    /**
     * Every page loaded so far for the cluster, in order.
     */
    private val sliderItems = mutableListOf<EstateObjectMiniPreview>()
    /**
     * The next page to request, counted from 1; it advances only after a page arrives, so a failed
     * page is retried with the same number.
     */
    private var page = 1
    /**
     * Set once a page comes back shorter than PAGE_SIZE; while it is set, onBind asks for no more
     * pages.
     */
    private var allPagesLoaded = false

    init {
        viewState.showMap()
        // The filter's city centres the map; without its coordinates the base point is used.
        cityInteractor.singleGetById(searchFilterInteractor.get().address.city.id)
            .map { city ->
                val coordinates = city.coordinates ?: throw IllegalStateException()
                // A city without coordinates throws here, and onErrorReturnItem then uses the base
                // point.
                Point(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())
            }
            .onErrorReturnItem(MAP_BASE_COORDINATES)
            .bindSubscriptionAsync(onSuccess = { point ->
                viewState.moveTo(point, 10f)
                viewState.initializeMap(MapConfiguration(startPoint = point, startZoom = 10f, maxZoom = 17f, minZoom = 5f))
            })
        // startWith loads markers for the current filter at once, and distinctUntilChanged skips a
        // filter equal to the previous one.
        searchFilterInteractor.observe()
            .startWith(searchFilterInteractor.get())
            .distinctUntilChanged()
            .bindSubscriptionAsync(onNext = { filter -> loadObjects(filter) })
    }

    private fun loadObjects(filter: SearchFilter) {
        viewState.showLoadingIndicator()
        viewState.updateSubtitle(SubtitleWithStatus(SearchSubtitleStatus.LOADING_OBJECTS))
        // Disposing the earlier load stops an older, slower filter's result from replacing newer
        // markers.
        loadingObjectsDisposable?.dispose()
        loadingObjectsDisposable = searchFilterInteractor.getObjectsCoordinates(filter)
            .map { points ->
                val format = NumberFormat.getInstance()
                val sharedFrom = resourceManager.getString(R.string.shared_from).lowCase()
                val amountMillion = resourceManager.getString(R.string.search_map_amount_million)
                val amountThousand = resourceManager.getString(R.string.search_map_amount_thousands)
                // Pairs the count of all returned points with markers for those that have
                // coordinates, e.g. 20 points with 2 lacking coordinates give (20, 18 markers); a
                // point without a price gets a marker with no price data.
                points.size to points.mapNotNull { point ->
                    point.coordinate?.let {
                        YandexMapPoint(
                            id = point.id,
                            point = Point(it.latitude.toDouble(), it.longitude.toDouble()),
                            data = point.price?.let { price ->
                                val formatted = price.toDouble().toFormattedPrice(
                                    point.`class`, format, sharedFrom, amountThousand, amountMillion
                                )
                                MapData(price = MapData.Price(raw = price.toDouble(), formatted = formatted, fromString = sharedFrom))
                            }
                        )
                    }
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ (amount, points) ->
                viewState.updateSubtitle(SubtitleWithCount(SearchFilterCount(amount, filter.estateClass), filter.isCottageVillage))
                viewState.showMarkers(points)
                // Amount 5 with no markers shows EMPTY, 20 with 18 shows the coordinates banner,
                // and equal counts, including 0 and 0, hide the banner.
                if (points.isEmpty() && amount > 0) {
                    viewState.showInfoBanner(MapBannerState.EMPTY)
                } else if (points.size != amount) {
                    viewState.showInfoBanner(MapBannerState.UNAVAILABLE_COORDINATES)
                } else {
                    viewState.hideInfoBanner()
                }
            }, { error ->
                Timber.e(error)
                // A failed load shows a retry alert and an error subtitle; the old markers were
                // already cleared by showLoadingIndicator.
                viewState.showNetworkError(error)
                viewState.updateSubtitle(SubtitleWithError(error))
            })
    }

    fun onClusterSelected(ids: List<Long>, centerPoint: Point) {
        selectedIds = ids
        sliderItems.clear()
        page = 1
        allPagesLoaded = false
        viewState.hideObjects()
        viewState.showBottomSlider()
        viewState.centralizeCluster(centerPoint)
        viewState.showEmptyProgress()
        // showEmptyProgress has just put up the slider's loader, which the first page's result or
        // error then replaces.
        loadPage()
    }

    fun onClusterUnselected() {
        // Disposing the pending page keeps a late response from filling the slider as it hides;
        // sliderItems stay until the next selection clears them.
        pageDisposable?.dispose()
        selectedIds = emptyList()
        viewState.hideBottomSlider()
    }

    /** Objects of the selected cluster, one page at a time, decorated by SearchMap for the cards. */
    private fun loadPage() {
        val filter = searchFilterInteractor.get()
        val items: Observable<out List<EstateObjectMiniPreview>> = when {
            // New complexes are checked first, so a NEW_HOUSES filter never takes the cottage
            // village branch, even when isCottageVillage is set.
            filter.estateClass == EstateClass.NEW_HOUSES ->
                searchFilterInteractor.getNewComplexes(page, PAGE_SIZE, selectedIds, filter)
                    .flatMapObservable { searchMap.decorateNewComplexes(it.toMutableList()) }
            filter.isCottageVillage ->
                searchFilterInteractor.getCottageVillages(page, PAGE_SIZE, selectedIds, filter)
                    .flatMapObservable { searchMap.decorateCottageVillages(it.toMutableList()) }
            else ->
                searchFilterInteractor.getEstates(page, PAGE_SIZE, selectedIds, filter, isMap = true)
                    .flatMapObservable { searchMap.implementFavorite(it.toMutableList()) }
        }
        // This is captured before the request because a success advances page: page 1 uses the
        // slider's loader and placeholder, and later pages use the footer.
        val firstPage = page == 1
        if (!firstPage) {
            viewState.hidePageLoadingError()
            viewState.showPageLoadingProgress()
        }
        pageDisposable?.dispose()
        // Only the first list the decorated source emits is used; a source that completes without
        // emitting ends in the error branch.
        pageDisposable = items.firstOrError()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ list ->
                viewState.hidePageLoadingProgress()
                // With PAGE_SIZE 15, a page of 15 lets more pages load, while a page of 9 marks
                // the end.
                allPagesLoaded = list.size < PAGE_SIZE
                page++
                sliderItems.addAll(list)
                // A copy is sent, so later addAll calls do not change the list the view received.
                viewState.showObjects(sliderItems.toList())
            }, { error ->
                Timber.e(error)
                viewState.hidePageLoadingProgress()
                if (firstPage) viewState.showObjectsEmptyError(error) else viewState.showPageLoadingError()
            })
    }

    /** Asks for the next page when a card near the end of a full list is bound. */
    fun onBind(position: Int, size: Int) {
        // More loads only if not all pages are loaded, no page request is pending (none started,
        // or the last one disposed), at least one full page is shown, and the bound card is among
        // the last six: with 15 cards, positions 9 to 14.
        if (!allPagesLoaded && pageDisposable?.isDisposed != false && size >= PAGE_SIZE && position > size - 7) {
            loadPage()
        }
    }

    fun onPageRetryClick() {
        loadPage()
    }

    fun onRetryClick() {
        // Reloads the markers with the filter as it stands now.
        loadObjects(searchFilterInteractor.get())
    }

    /**
     * The placeholder's action retries the page that failed, which is still page 1 because page
     * only advances on success.
     */
    override fun onStubActionClick() {
        loadPage()
    }

    override fun onStubErrorActionClick() {
        loadPage()
    }

    fun onSubscribeClick() {
        searchMap.onSubscribeClick()
    }

    override fun onEstateClick(id: Long, estateClass: EstateClass?) {
        searchMap.forwardToEstateScreen(id)
    }

    override fun onFavoriteClick(id: Long, estateClass: EstateClass?, isFavorite: Boolean, isAdded: Boolean) {
        // A card with no class falls back to the key of the filter's estate class.
        searchMap.onFavoriteClick(id, (estateClass ?: searchFilterInteractor.get().estateClass).key, isFavorite)
    }

    override fun onNewComplexClick(id: Long) {
        searchMap.forwardToNewComplexScreen(id)
    }

    override fun onCottageVillageClick(id: Long) {
        searchMap.forwardToCottageVillageScreen(id)
    }

    /**
     * Both outstanding requests are disposed, so no result reaches the view after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingObjectsDisposable?.dispose()
        pageDisposable?.dispose()
    }

    companion object {
        /**
         * Sent with every page request and compared with each page's length to detect the last
         * page.
         */
        private const val PAGE_SIZE = 15
        /**
         * The map centre used when the city or its coordinates cannot be loaded.
         */
        private val MAP_BASE_COORDINATES = Point(57.15, 65.52)
    }
}
