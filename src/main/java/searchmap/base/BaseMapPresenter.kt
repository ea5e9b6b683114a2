/*
 * Drives a map screen of estate objects. On creation it asks whether the city disables the map,
 * and if not it subscribes to the facade's slider, filter-option and map-move streams and centres
 * the map on the city. The filter options decide whether loadObjects runs, an empty placeholder is
 * shown, or the default option is selected. loadObjects turns facade coordinates into priced
 * markers, a count subtitle, banners and a snackbar flag. Slider paging, cluster taps, card clicks
 * and stub actions are passed on to MapFacade or SearchMap.
 */
package searchmap.base

import com.core.models.data.common.Count
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objectssearch.SimpleSubtitleCount
import com.core.models.data.objectssearch.SimpleSubtitleWithError
import com.core.models.data.slider.CottageVillageSliderCardListener
import com.core.models.data.slider.EstateSliderCardListener
import com.core.models.data.slider.NewComplexSliderCardListener
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.models.mnemonics.filterOptions.hasNotObjectsByThisOption
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.lowCase
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.searchmap.R
import com.veltario.uikit.StubView
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.MapData
import com.quararo.map.view.YandexMapPoint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.yandex.mapkit.geometry.Point
import io.reactivex.disposables.Disposable
import java.text.NumberFormat
import searchmap.data.MapBannerState
import searchmap.data.MapSliderState
import searchmap.data.PageLoadingState
import searchmap.implementation.MapFacade
import searchmap.old.implementation.SearchMap
import searchmap.ui.toFormattedPrice
import timber.log.Timber

class BaseMapPresenter(
    override val schedulers: SchedulersProvider,
    private val mapFacade: MapFacade,
    private val stubFacade: StubFacade,
    private val searchMap: SearchMap,
    private val resourceManager: ResourceManager,
    private val snackBarInteractor: SnackBarInteractor,
    private val fragmentRouter: FragmentRouter,
    private val deniedActionInteractor: DeniedActionInteractor,
) : RxMvpPresenter<BaseMapView>(),
    EstateSliderCardListener,
    NewComplexSliderCardListener,
    CottageVillageSliderCardListener,
    StubView.StubViewListener,
    PlaceholderView.Listener {

    /**
     * Holds the current marker load; it is disposed before each new loadObjects call and in
     * onDestroy, so only the latest load reaches the view.
     */
    private var loadingObjectsDisposable: Disposable? = null
    /**
     * Last option list from observeMapState; onFilterClick opens the dialog only when this list is
     * non-empty.
     */
    private var listOptions: List<ItemOption> = emptyList()
    /**
     * Set by hideMessage and never reset here, so once dismissed the unavailable-coordinates
     * banner stays hidden for later loads.
     */
    private var showedMessagesEmptyCoordinates = false
    /**
     * Starts false; with distinctUntilChanged in initPresenter the snackbar appears only on a
     * false-to-true change, not on every load that has flagged points.
     */
    private val needShowSnackbar = BehaviorRelay.createDefault(false)

    /**
     * Nothing else starts until this check answers: when it reports true only the disabled
     * placeholder is shown and no streams are subscribed.
     */
    init {
        deniedActionInteractor.singleCheckDisplayHouseNumByCityId(mapFacade.cityId)
            .bindSubscriptionAsync(onSuccess = { isDisabled ->
                if (isDisabled) {
                    viewState.showDisabledMapPlaceholder()
                } else {
                    initPresenter()
                    initMap()
                }
            })
    }

    private fun initMap() {
        viewState.showMap()
        viewState.changeOnListButtonVisible(true)
        // The camera move and the configuration both wait for the city point, so they share the
        // same start point and zoom 10 within the 5 to 17 limits.
        getMapCity { point ->
            viewState.moveTo(point, 10f)
            viewState.initializeMap(
                MapConfiguration(
                    startPoint = point,
                    startZoom = 10f,
                    maxZoom = 17f,
                    minZoom = 5f,
                )
            )
        }
    }

    /**
     * Maps the city to a Point; a city without coordinates throws inside map, and that error, like
     * any facade error, is replaced by MAP_BASE_COORDINATES, so the callback still gets a point
     * when the lookup fails.
     */
    private fun getMapCity(action: (Point) -> Unit) {
        mapFacade.getMapCity()
            .map { city ->
                val coordinates = city.coordinates ?: throw IllegalStateException()
                Point(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())
            }
            .onErrorReturnItem(MAP_BASE_COORDINATES)
            .bindSubscriptionAsync(onSuccess = { point -> action(point) })
    }

    /**
     * Shows the loader, cancels any earlier load, then fetches object coordinates; the inner city
     * lookup only waits for the city and passes the original points on unchanged.
     */
    fun loadObjects() {
        viewState.showLoadingIndicator()
        loadingObjectsDisposable?.dispose()
        loadingObjectsDisposable = mapFacade.getCoordinates()
            .flatMap { points ->
                return@flatMap mapFacade.getMapCity()
                    .map { city ->
                        val coordinates = city.coordinates ?: throw IllegalStateException()
                        Point(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())
                    }
                    .onErrorReturnItem(MAP_BASE_COORDINATES)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .unsubscribeOn(schedulers.io())
                    .map { points }
            }
            .map { points ->
                val format = NumberFormat.getInstance()
                val sharedFrom = resourceManager.getString(R.string.shared_from).lowCase()
                val amountMillion = resourceManager.getString(R.string.search_map_amount_million)
                val amountThousand = resourceManager.getString(R.string.search_map_amount_thousands)
                // amount counts every object, including those without coordinates, while
                // yandexPoints keeps only located ones; the gap between the two drives the banners
                // below.
                val amount = points.size
                var isAllPointsOutCity = false
                // The flag becomes true as soon as one point is marked inaccurate, not only when
                // all of them are.
                if (points.any { it.isCoordsInaccurate }) {
                    isAllPointsOutCity = true
                }

                // Objects with a null coordinate are dropped; a located object without a price
                // still gets a marker, with null data.
                val yandexPoints = points.mapNotNull { point ->
                    point.coordinate?.let {
                        YandexMapPoint(
                            id = point.id,
                            point = Point(it.latitude.toDouble(), it.longitude.toDouble()),
                            data = point.price?.let {
                                val price = it.toDouble()
                                // The price is formatted using the object's class and the thousand
                                // and million suffixes read above.
                                val formattedPrice = price.toFormattedPrice(
                                    point.`class`,
                                    format,
                                    sharedFrom,
                                    amountThousand,
                                    amountMillion
                                )
                                val displayPrice = MapData.Price(
                                    raw = price,
                                    formatted = formattedPrice,
                                    fromString = sharedFrom,
                                )
                                MapData(price = displayPrice)
                            }
                        )
                    }
                }
                Triple(amount, yandexPoints, isAllPointsOutCity)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .unsubscribeOn(schedulers.io())
            .subscribe({ (amount, points, isAllPointsOutCity) ->
                viewState.updateSubtitle(SimpleSubtitleCount(Count(amount)))
                // Objects exist but none has coordinates, e.g. amount 3 and no markers: the map is
                // left as is and the EMPTY banner is shown. With zero objects this is false, so
                // the else branch clears the markers and hides the banner.
                if (points.isEmpty() && amount > 0) {
                    viewState.showInfoBanner(MapBannerState.EMPTY)
                    viewState.hideAlert()
                } else {
                    viewState.showMap()
                    viewState.changeOnListButtonVisible(true)
                    viewState.showMarkers(points)
                    if (isAllPointsOutCity) {
                        needShowSnackbar.accept(true)
                    } else {
                        needShowSnackbar.accept(false)
                    }
                    viewState.hideAlert()
                    // Example: 10 objects of which 7 are located gives true, so the banner shows
                    // unless hideMessage already dismissed it.
                    val someCoordsOutOfBounds = points.size != amount
                    if (someCoordsOutOfBounds && !showedMessagesEmptyCoordinates) {
                        viewState.showInfoBanner(MapBannerState.UNAVAILABLE_COORDINATES)
                    } else {
                        viewState.hideInfoBanner()
                    }
                }
            }, { error ->
                Timber.e(error)
                // On failure the error goes to the view and the subtitle, and the map button is
                // hidden.
                viewState.showNetworkError(error)
                viewState.updateSubtitle(SimpleSubtitleWithError(error))
                viewState.hideButtonMap()
            })
    }

    fun onFilterClick() {
        val selectedOption = mapFacade.getSelectedOption()
        // Without options no dialog opens; the facade's allowDisable is passed on to the dialog.
        val options = listOptions.takeIf { it.isNotEmpty() }
        if (options != null) {
            viewState.showFilterOptionsDialog(selectedOption, options, mapFacade.allowDisable)
        }
    }

    fun onClusterUnselected() {
        mapFacade.setSelectedIds(null)
        viewState.hideBottomSlider()
    }

    fun onClusterSelected(ids: List<Long>, centerPoint: Point) {
        // Stores the cluster's ids before restarting the slider, then shows the slider and centres
        // the camera on the cluster.
        mapFacade.setSelectedIds(ids)
        mapFacade.restartSlider()
        viewState.showBottomSlider()
        viewState.centralizeCluster(centerPoint)
    }

    override fun onFavoriteClick(
        id: Long,
        estateClass: EstateClass?,
        currentState: Boolean,
        isAdded: Boolean
    ) {
        mapFacade.onFavoriteClick(id, estateClass, currentState, isAdded)
    }

    override fun onEstateClick(id: Long, estateClass: EstateClass?) {
        mapFacade.onSliderItemClick(id, estateClass)
    }

    override fun onNewComplexClick(id: Long) {
        searchMap.forwardToNewComplexScreen(id)
    }

    override fun onCottageVillageClick(id: Long) {
        searchMap.forwardToCottageVillageScreen(id)
    }

    override fun onStubErrorActionClick() {
        mapFacade.refreshSlider()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    // Requests the next slider page when the bound item is near the end of a full page
    fun onBind(position: Int, size: Int) {
        // Example: with size 20 the request fires for positions 14 to 19; with size 15, for
        // positions 9 to 14; lists shorter than 15 never page.
        if (size >= 15 && position > size - 7) {
            mapFacade.loadNextSliderPage()
        }
    }

    fun onPageRetryClick() {
        // Retry uses the same next-page request as onBind.
        mapFacade.loadNextSliderPage()
    }

    fun showBottomSlider() {
        viewState.showBottomSlider()
    }

    fun hideMessage() {
        viewState.hideInfoBanner()
        // Remembers the dismissal so later loads show hideInfoBanner instead of the
        // UNAVAILABLE_COORDINATES banner.
        showedMessagesEmptyCoordinates = true
    }

    fun onEstateListClick(parametersParcelable: EstateListParametersParcelable) {
        mapFacade.onEstateListClick(parametersParcelable)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The marker load lives in its own field, so it is disposed here explicitly.
        loadingObjectsDisposable?.dispose()
    }

    fun onFilterOptionSelected(option: FilterOption) {
        mapFacade.setFilterOptions(option)
    }

    /**
     * Subscribes the four streams this presenter reacts to; it is called once, from init, and only
     * when the map is not disabled.
     */
    private fun initPresenter() {
        mapFacade.observeSliderState()
            .bindSubscriptionAsync(onNext = { state ->
                if (state is MapSliderState.Content) {
                    // Content drives the page footer: LOADING and ERROR toggle the progress and
                    // error views, and only LOADED passes the items to the slider.
                    when (state.pageState) {
                        PageLoadingState.LOADING -> {
                            viewState.hidePageLoadingError()
                            viewState.showPageLoadingProgress()
                        }

                        PageLoadingState.ERROR -> {
                            viewState.hidePageLoadingProgress()
                            viewState.showPageLoadingError()
                        }

                        PageLoadingState.LOADED -> {
                            viewState.hidePageLoadingProgress()
                            viewState.hidePageLoadingError()
                            viewState.setSliderItems(state.items as List<EstateObjectMiniPreview>)
                        }

                        else -> {}
                    }
                } else if (state is MapSliderState.Error) {
                    viewState.showObjectsEmptyError(state.error)
                } else if (state is MapSliderState.Progress) {
                    viewState.showEmptyProgress()
                } else if (state is MapSliderState.Hidden) {
                    viewState.hideObjects()
                }
            })

        mapFacade.observeMapState()
            .bindSubscriptionAsync(onNext = { options ->
                listOptions = options
                if (options.isEmpty()) {
                    // An empty option list skips the filter checks and loads directly.
                    this.loadObjects()
                } else {
                    val selectedOption = mapFacade.getSelectedOption()
                    val defaultOption = mapFacade.getDefaultOption()

                    // When options may be disabled and the selected one has no objects: if it is
                    // already the default only the empty placeholder is shown and nothing loads,
                    // otherwise the default option is selected through the facade without loading
                    // here.
                    if (mapFacade.allowDisable && options.hasNotObjectsByThisOption(selectedOption)) {
                        if (selectedOption == defaultOption) {
                            viewState.showEmptyPlaceholder()
                        } else {
                            this.onFilterOptionSelected(defaultOption)
                        }
                    } else {
                        this.loadObjects()
                    }
                }
            })

        // skip(1) ignores the first emission; each later one runs a fresh city lookup and moves
        // the camera there at zoom 10.
        mapFacade.observeMapMove()
            .skip(1)
            .bindSubscriptionAsync(onNext = {
                getMapCity { point -> viewState.moveTo(point, 10f) }
            })
        needShowSnackbar
            .distinctUntilChanged()
            .bindSubscriptionAsync(onNext = { isShowSnackbar ->
                if (isShowSnackbar) {
                    snackBarInteractor.long(R.string.search_map_objects_location_is_in_center)
                }
            })
    }

    companion object {
        /**
         * Fallback camera point used when the city lookup fails or the city has no coordinates.
         */
        private val MAP_BASE_COORDINATES = Point(57.15, 65.52)
    }
}
