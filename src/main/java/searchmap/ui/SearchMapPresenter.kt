/*
 * Drives the search map screen: at start it either shows the map or swaps it for a disabled
 * placeholder with only a count, then loads markers and the result count for each distinct search
 * filter and pages the objects of a tapped cluster into a bottom slider. Filter changes flow from
 * SearchFilterInteractor.observe through filterChanged into loadObjects, which replaces any
 * earlier load held in loadingObjectsDisposable. Cluster pages go from PaginatorV2 into relay,
 * then through SearchMap decoration to the view. Drawing on the map writes a polygon into the
 * filter with newSearch, and needToUpdateMapLocation lets the reload that follows keep the camera
 * still.
 */
package searchmap.ui

import com.talmetec.AnalyticsInteractor
import com.core.models.data.common.Count
import com.core.models.data.coordinates.LatLng
import com.core.models.data.estate.ObjectType
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.data.objectssearch.EstateSearchTypeHolder
import com.core.models.data.objectssearch.SearchSubtitleStatus
import com.core.models.data.objectssearch.SearchType
import com.core.models.data.objectssearch.SubtitleWithCount
import com.core.models.data.objectssearch.SubtitleWithError
import com.core.models.data.objectssearch.SubtitleWithStatus
import com.core.models.data.slider.CottageVillageSliderCardListener
import com.core.models.data.slider.EstateSliderCardListener
import com.core.models.data.slider.NewComplexSliderCardListener
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.space.data.objects.TicketObject
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.lowCase
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.space.SearchFilterInteractor
import com.veltario.filter.space.SpaceSearchFilter
import com.veltario.filter.space.business.SearchSortingOptions
import com.veltario.filter.space.getObjectType
import com.veltario.searchmap.R
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.MapData
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.`object`.ObjectInteractor
import com.quararo.objects.selected.SelectObjectsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.yandex.mapkit.geometry.Point
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import searchmap.analytics.MapAnalyticsEvent
import searchmap.data.MapBannerState
import searchmap.implementation.SearchMap
import searchmap.view.SearchMapView
import timber.log.Timber
import java.text.NumberFormat

class SearchMapPresenter(
  override val schedulers: SchedulersProvider,
  private val fragmentRouter: FragmentRouter,
  private val searchFilterInteractor: SearchFilterInteractor,
  private val cityInteractor: CityInteractor,
  private val currencyInteractor: CurrencyInteractor,

  private val resource: ResourceManager,
  private val objectInteractor: ObjectInteractor,

  private val searchTypeHolder: EstateSearchTypeHolder,
  private val newComplexInteractor: NewComplexInteractor,
  private val stubFacade: StubFacade,
  private val searchMap: SearchMap,
  private val networkStatusService: NetworkStatusService,
  private val deniedActionInteractor: DeniedActionInteractor,
  private val snackBarInteractor: SnackBarInteractor,
  selectObjectsInteractor: SelectObjectsInteractor
) : RxMvpPresenter<SearchMapView>(), EstateSliderCardListener, NewComplexSliderCardListener,
  CottageVillageSliderCardListener, PlaceholderView.Listener {

  /**
   * Centre of the last selected cluster; drawCircle gets it each time a new page list is shown,
   * and it keeps its old value after the cluster is unselected.
   */
  private var centerPoint: Point? = null

  /**
   * Ids of the tapped cluster, or null when none is selected; requestPage reads it on every page
   * to narrow the results to these ids.
   */
  private var selectedClusterIds: List<Long>? = null
  /**
   * Written by each marker load when any returned object has inaccurate coordinates, then read by
   * that load's success handler for the empty state.
   */
  private var isCoordsInaccurate = false

  /**
   * Set once the info banner is dismissed through hideMessage; nothing in this class reads it.
   */
  var showedMessagesEmptyCoordinates = false

  /**
   * Only the latest marker load stays live: loadObjects and onCreatePaintClick dispose it before
   * going on, and onDestroy disposes it at teardown.
   */
  private var loadingObjectsDisposable: Disposable? = null
  /**
   * Holds the current cluster object list, starting empty; its latest value also goes to SearchMap
   * when a selected-objects sheet item is tapped.
   */
  private val relay = BehaviorRelay.createDefault(listOf<Any>())
  /**
   * Pages are fetched through requestPage; loaded data is pushed into relay instead of straight to
   * the view, while progress and error states go to the view directly.
   */
  private val paginator = PaginatorV2(this::requestPage, object : PaginatorV2.EmptyViewController<Any> {
    override fun showData(data: List<Any>) {
      relay.accept(data)
    }

    override fun showEmptyProgress() {
      viewState.showEmptyProgress()
    }

    override fun hideData() {
      viewState.hideObjects()
    }

    override fun showEmptyError(error: Throwable) {
      viewState.showObjectsEmptyError(error)
    }

    override fun showPageLoadingProgress() {
      viewState.showPageLoadingProgress()
    }

    override fun hidePageLoadingProgress() {
      viewState.hidePageLoadingProgress()
    }

    override fun showPageLoadingError(error: Throwable) {
      // The error itself is not forwarded; the view only switches to its page error state.
      viewState.showPageLoadingError()
    }

    override fun hidePageLoadingError() {
      viewState.hidePageLoadingError()
    }
  })

  /**
   * Cleared just before a filter change made on the map so that the next successful load keeps the
   * camera in place; that load sets it back to true.
   */
  private var needToUpdateMapLocation = true

  init {
    searchTypeHolder.searchType = SearchType.MAP

    val filter = searchFilterInteractor.get()
    // Yields true only when the city denies showing house numbers and the filter class is FLATS;
    // then the map is replaced by a placeholder and only the count fills the subtitle.
    val observable = deniedActionInteractor.singleCheckDisplayHouseNumByCityId(filter.address.city.id)
      .map { deniedAction -> deniedAction && filter.`class` == ObjectClass.FLATS }
    observable bindSubscriptionAsync {
      viewState.updateIconIsVisible(!searchMap.needHideFirstIcon(filter, it), 0)
      if (it) {
        viewState.showDisabledMapPlaceholder()
        val singleFilterCount = searchFilterInteractor.getCount(filter)
          .map { item -> item.toFilterCount(filter.`class`) }
        singleFilterCount bindSubscriptionAsync {
          viewState.updateSubtitle(SubtitleWithCount(it, filter.isCottageVillage))
        }
      } else {
        // Only when the map is allowed does initMap run, and with it the filter subscription that
        // drives every marker load.
        initMap()
      }
    }

    // switchMap drops a decoration still in progress when a newer list arrives; a list whose first
    // item is a TicketObject goes through favourite handling, any other list, an empty one
    // included, through new complex decoration.
    val newFilterType = relay.switchMap { estates ->
      if (estates.firstOrNull() is TicketObject) {
        searchMap.implementFavorite(estates)
      } else {
        searchMap.decorateNewComplexes(estates)
      }
    }
    newFilterType bindSubscriptionAsync {
      viewState.drawCircle(centerPoint, 0f)
      viewState.showObjects(it)
    }

    // The selection is observed for the object type read once here at construction; the label is
    // rebuilt whenever the selection or the filter changes, and distinctUntilChanged skips a
    // repeated pair.
    val observable1 = Observables.combineLatest(selectObjectsInteractor.observe(currentObjectType), searchFilterInteractor.observe())
      .distinctUntilChanged()
    observable1 bindSubscriptionAsync { (stringList, stringList2) ->
      val text = if (stringList2.`class` == ObjectClass.COTTAGES && stringList2.isCottageVillage) {
        resource.getString(R.string.select_objects_villages_with_param, stringList.size)
      } else {
        resource.getString(R.string.select_objects_flat_with_param, stringList.size)
      }
      viewState.setSelectedObjectsText(text)
      viewState.setItemPopupMenu(stringList.size, stringList2.`class`, stringList2.isCottageVillage)

      // An empty selection hides the selected-objects control; any other size shows it.
      if (stringList.isEmpty()) {
        viewState.hideSelectObjects()
      } else if (stringList.isNotEmpty()) {
        viewState.showSelectObjects()
      }
    }
  }

  /**
   * Loads coordinates for the filter, moves the camera to the filter city, turns each located
   * object into a price marker and pairs the markers with the result count. Each call disposes the
   * previous load, so only the latest filter's result reaches the view.
   */
  internal fun loadObjects(filter: SpaceSearchFilter) {
    viewState.showLoadingIndicator()
    loadingObjectsDisposable?.dispose()
    loadingObjectsDisposable = searchFilterInteractor.getObjectsCoordinates(filter)
        .flatMap { estates -> cityInteractor.singleGetById(filter.address.city.id)
            .map { city -> city.coordinates?.let {
              Point(it.latitude, it.longitude)
            } ?: throw IllegalStateException() }
            .onErrorReturnItem(Point(57.15, 65.52))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .unsubscribeOn(schedulers.io())
            .doOnSuccess {
              // This step runs on the main thread between the two io stages, and only after
              // coordinates have loaded; it clears the slider and objects of an earlier cluster
              // before new markers arrive.
              viewState.goneBottomSlider()
              viewState.hideBottomSlider()
              viewState.hideObjects()
              // the camera stays in place once after a change made on the map itself
              if(needToUpdateMapLocation)
              viewState.moveTo(it, 10f) else needToUpdateMapLocation = true
            }
            .observeOn(schedulers.io())
            .map { estates }
        }
        .flatMap { Single.just(it to listOf(NewComplexCatalog(0L, String.empty()))) }
        .map { (estates, complexes) ->
          val numberFormat = NumberFormat.getInstance()
          // Unit labels are read once per load and shared by every marker's price format.
          val fromText = resource.getString(R.string.shared_from).lowCase()
          val million = resource.getString(R.string.search_map_amount_million)
          val thousands = resource.getString(R.string.search_map_amount_thousands)

          // Written on the io thread here and read later on the main thread by the success
          // handler.
          isCoordsInaccurate = estates.any { it.isCoordsInaccurate }
          // The snackbar about inaccurate coordinates appears only when isClient is also true.
          if (isClient && isCoordsInaccurate) {
            showCordsInnacurate()
          }
          // An object without a coordinate maps to null and is dropped by filterNotNull; an object
          // with a coordinate but no price still becomes a point, with null map data.
          estates.asSequence()
            .map { coordinates ->
              coordinates.coordinate?.let { coordinate ->
                YandexMapPoint(
                  id = coordinates.id,
                  point = Point(coordinate.latitude, coordinate.longitude),
                  coordinates.price?.let { price ->
                    MapData(
                      MapData.Price(
                        cardData = price.toDouble(),
                        formattedPrice = price.toDouble().toFormattedPrice(
                          filter = filter,
                          currencyInteractor = currencyInteractor,
                          numberFormat = numberFormat,
                          from = fromText,
                          thousands = thousands,
                          million = million
                        ),
                        priceType = fromText
                      ),
                      complexes.find { it.id == coordinates.id }?.let { String.empty() } ?: String.empty()
                    )
                  }
                )
              }
            }
            .filterNotNull()
            .toList()
        }
        .zipWith(searchFilterInteractor.getCount(filter)) { markers, newCount -> newCount to markers}
        .subscribeOn(schedulers.io()).observeOn(schedulers.main()).unsubscribeOn(schedulers.io())
        .subscribe(
          /* onSuccess = */ { (count: Count, markers: List<YandexMapPoint>) ->
            if (markers.isEmpty()) {
              // An empty marker list shows the no-results content, told whether any coordinates
              // were inaccurate.
              viewState.hideBottomSlider()
              viewState.showNoEstateContent(isCoordsInaccurate)
            } else {
              viewState.hideNoEstateContent()
            }
            // Map, content, subtitle count and points are refreshed in both cases, and the loading
            // indicator is hidden last.
            viewState.showMap()
            viewState.showContent()
            viewState.updateSubtitle(SubtitleWithCount(count.toFilterCount(filter.`class`), filter.isCottageVillage))
            viewState.updatePoints(markers)
            viewState.hideLoadingIndicator()
          },
          /* onError = */ { error ->
            Timber.e(error)
            viewState.showNetworkError(error)
            // Both alerts retry by calling loadObjects again with the same filter; network errors
            // get the network alert, any other error the service alert.
            if (error.isNetworkError){
              viewState.fillAlert(
                AlertUi.NetworkError(
                  loadObjectsRetry = {loadObjects(filter)},
                  hide = {hideAlert()}
                )
              )
            } else {
              viewState.fillAlert(
                AlertUi.ServiceError(
                  loadObjectsRetry = {loadObjects(filter)},
                  hide = {hideAlert()}
                )
              )
            }
          }
        )
  }

  /**
   * Centres the map on the filter city, or on the same fixed fallback point as loadObjects when
   * the city has no coordinates or cannot be loaded, with the zoom and padding constants of the
   * companion object.
   */
  private fun initMap() {
    viewState.showMap()
    cityInteractor.singleGetById(searchFilterInteractor.get().address.city.id)
        .map { city ->
          city.coordinates?.let {
            Point(it.latitude, it.longitude)
          } ?: throw IllegalStateException()
        }
        .onErrorReturnItem(Point(57.15, 65.52))
        .bindSubscriptionAsync {
          viewState.initializeMap(
            MapConfiguration(
              cityCentreCoordinates = it,
              defaultZoom = defaultZoom,
              fitZoom = fitZoom,
              defaultPadding = cityRadius
            )
          )
        }

    // distinctUntilChanged keeps an equal filter from reloading markers; each distinct filter goes
    // to filterChanged.
    searchFilterInteractor
      .observe()
      .distinctUntilChanged()
      .bindSubscriptionAsync(this::filterChanged)
  }

  fun onFilterClick() {
    fragmentRouter.exit()
  }

  fun onBackClick() {
    fragmentRouter.exit()
  }

  fun onEstateListClick() {
    AnalyticsInteractor.sendEvent(MapAnalyticsEvent.OBJECTS_LIST_OPEN)
    searchMap.forwardToEstateList()
  }

  /**
   * Restarts paging so the next page requests read the new ids, then opens the slider and centres
   * the camera; centerPoint is stored after the restart, and the circle uses the value stored when
   * the page list arrives.
   */
  fun onClusterSelected(ids: List<Long>, centerPoint: Point) {
    AnalyticsInteractor.sendEvent(MapAnalyticsEvent.OBJECT_MAP_TAP_MARKER)
    this.selectedClusterIds = ids
    paginator.restart()
    viewState.showBottomSlider()
    viewState.centralizeCluster(centerPoint)
    this.centerPoint = centerPoint
  }

  /**
   * Clearing the ids makes later page requests unfiltered; the draw button is shown unless the
   * filter is for cottage villages, and the cluster circle is removed.
   */
  fun onClusterUnselected() {
    this.selectedClusterIds = null
    viewState.hideBottomSlider()
    viewState.setDrawButtonVisibility(!searchFilterInteractor.get().isCottageVillage)
    viewState.drawCircle(null, 0f)
  }

  override fun onEstateClick(id: Long, estateClass: EstateClass?) {

  }

  /**
   * isFavorite is the state before the tap: true sends the remove event, false the add event; the
   * class key passed on may be null.
   */
  override fun onFavoriteClick(id: Long, estateClass: EstateClass?, isFavorite: Boolean, fromMap: Boolean) {
    if (isFavorite) {
      AnalyticsInteractor.sendEvent(MapAnalyticsEvent.OBJECTS_MAP_REMOVE_FAV)
    } else {
      AnalyticsInteractor.sendEvent(MapAnalyticsEvent.OBJECTS_MAP_ADD_FAV)
    }
    searchMap.onFavoriteClick(id, estateClass?.key, isFavorite, fromMap = fromMap)
  }

  override fun onNewComplexClick(id: Long) {
    AnalyticsInteractor.sendEvent(MapAnalyticsEvent.OBJECTS_MAP_JK_OPEN)

    searchMap.forwardToNewComplexScreen(id)
  }

  override fun onCottageVillageClick(id: Long) {
    AnalyticsInteractor.sendEvent(MapAnalyticsEvent.OBJECTS_MAP_VILLAGE_OPEN)
    searchMap.forwardToCottageVillageScreen(id)
  }

  override fun onStubActionClick() {
    stubFacade.onActionClick()
  }

  /**
   * A retry from the stub reloads the list through the paginator.
   */
  override fun onStubErrorActionClick() = paginator.refresh()

  /**
   * Builds one page of 15 items: the filter class and cottage flag choose new complexes, cottage
   * villages or estates, and stored cluster ids narrow the page and sort it by ascending price.
   * Example: class NEW_HOUSES with ids [5, 9] asks for new complexes of those ids sorted by
   * NEW_HOUSE_PRICE_ASC, while estates without ids are sorted by DATE_RISING.
   */
  private fun requestPage(page: Int): Single<List<Any>> {
    val error = selectedClusterIds
    // NEW_HOUSES wins over the cottage flag when both apply.
    val needLoadSk = searchFilterInteractor.get().`class` == ObjectClass.NEW_HOUSES
    val isCottage = searchFilterInteractor.get().isCottageVillage

    val single = if (needLoadSk) {
      if (error != null) {
        searchFilterInteractor.getNewComplexes(page, 15, error, sortingOptions = SearchSortingOptions.NEW_HOUSE_PRICE_ASC)
          ?: searchFilterInteractor.getNewComplexes(page, 15)
      } else {
        searchFilterInteractor.getNewComplexes(page, 15)
      }
    } else {
      if (isCottage) {
        if (error != null) {
          searchFilterInteractor.getCottageVillages(page, 15, error, sortingOptions = SearchSortingOptions.PRICE_ASC)
            ?: searchFilterInteractor.getCottageVillages(page, 15)
        } else {
          searchFilterInteractor.getCottageVillages(page, 15)
        }
      } else {
        if (error != null) {

          searchFilterInteractor.getEstates(page, 15, error, sortingOptions = SearchSortingOptions.PRICE_ASC)
            ?: searchFilterInteractor.getEstates(page, 15, SearchSortingOptions.DATE_RISING)
        } else {
          searchFilterInteractor.getEstates(page, 15, SearchSortingOptions.DATE_RISING)
        }
      }
    }

    // Errors are logged and still passed on, so the paginator reaches its error states.
    return single.doOnError { Timber.e(it) }
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.main()) as Single<List<Any>>
  }

  /**
   * Also stops a marker load still running after the base teardown.
   */
  override fun onDestroy() {
    super.onDestroy()
    loadingObjectsDisposable?.dispose()
  }

  /**
   * Read fresh from the current filter on each access.
   */
  private val currentObjectType: ObjectType
    get() = searchFilterInteractor.get().getObjectType()

  private fun showCordsInnacurate() {
    snackBarInteractor.long(R.string.coordinates_inaccurate_and_correspond_coordinates_center_districts)
  }


  /**
   * Passes the tapped menu position to SearchMap and shows the items it returns as a bottom sheet.
   */
  fun onSelectObjectsClick(position: Int, estateClass: ObjectClass, checked: Boolean) {
    val selectPopupItems = searchMap.onSelectObjectsClick(position, estateClass, checked)
    viewState.showSelectedObjectsBottomSheet(selectPopupItems.map { it.toSheetItem() })
  }

  /**
   * Retries only the failed page without restarting the list.
   */
  fun onPageRetryClick() {
    paginator.loadNewPage()
  }

  /**
   * Disposing the current load here keeps a pending result from reaching the view while drawing
   * mode is on.
   */
  fun onCreatePaintClick() {
    AnalyticsInteractor.sendEvent(MapAnalyticsEvent.OBJECT_MAP_SELECT_AREA)
    loadingObjectsDisposable?.dispose()
    viewState.enableCancelPaintState()
    viewState.showInfoBanner(MapBannerState.DRAW)
  }

  /**
   * Leaves drawing mode without changing the filter, so markers for the current filter load again
   * with the camera kept in place.
   */
  fun onCancelPaintClick() {
    needToUpdateMapLocation = false
    viewState.enableCreatePaintState()
    loadObjects(searchFilterInteractor.get())

  }

  /**
   * Removes both the drawn polygon and the near-me area from the filter; when the new filter
   * differs from the last one, the filter stream reloads markers without moving the camera.
   */
  fun onClearPaintClick() {
    needToUpdateMapLocation = false
    searchFilterInteractor.newSearch(
      filter = searchFilterInteractor.get()
        .copy(polygon = null, objectsNearWithMe = ObjectsNearWithMe.Disabled)
    )
    viewState.enableCreatePaintState()
    viewState.removePolygon()
  }

  /**
   * A polygon needs at least three distinct points: toHashSet drops duplicates, so a stroke A, B,
   * A counts as two and is discarded. A valid stroke becomes the filter polygon with coordinates
   * narrowed to Float; a short one restores the camera flag, clears the drawing and stays in
   * drawing mode.
   */
  fun onPaintingEnded(points: List<Point>) {
    needToUpdateMapLocation = false
    if (points.toHashSet().size >= 3) {
      val filter = searchFilterInteractor.get()
      searchFilterInteractor.newSearch(
        filter.copy(
          polygon = points.map { point ->
            LatLng(
              latitude = point.latitude.toFloat(),
              longitude = point.longitude.toFloat()
            )
          }
        )
      )
    } else {
      needToUpdateMapLocation = true
      viewState.removePolygon()
      viewState.enableCancelPaintState()
    }
  }


  fun setSubtitleStatus(searchSubtitleStatus: SearchSubtitleStatus) {
    viewState.updateSubtitle(SubtitleWithStatus(searchSubtitleStatus))
  }

  fun setSubtitleError(error: Throwable) {
    viewState.updateSubtitle(SubtitleWithError(error))
  }

  fun showBottomSlider() {
    viewState.showBottomSlider()
  }

  fun hideMessage() {
    // The dismissal is recorded before the banner is hidden.
    showedMessagesEmptyCoordinates = true
    viewState.hideInfoBanner()
  }

  fun hideAlert(){
    // Clearing the alert means filling it with AlertUi.Empty.
    viewState.fillAlert(AlertUi.Empty)
  }


  /**
   * Syncs the drawn shapes with the filter, then reloads markers and the filled field count. A
   * non-empty polygon is drawn and switches to the clear state, otherwise any polygon is removed;
   * an enabled near-me area is drawn afterwards and also switches to the clear state, overriding
   * the create state set just above.
   */
  private fun filterChanged(filter: SpaceSearchFilter) {
    if (!filter.polygon.isNullOrEmpty()) {
      filter.polygon?.let { polygon ->
        viewState.drawPolygon(polygon.map { Point(it.latitude, it.longitude) })
      }
      viewState.enableClearPaintState()
    } else {
      viewState.removePolygon()
      viewState.enableCreatePaintState()
    }

    when (val objectsNearWithMe = filter.objectsNearWithMe) {
      is ObjectsNearWithMe.Enabled -> {
        viewState.drawPolygon(objectsNearWithMe.buildArea().map { Point(it.latitude, it.longitude) })
        viewState.enableClearPaintState()
      }
      else -> Unit
    }

    loadObjects(filter)
    viewState.changeCountFilledFields(searchFilterInteractor.filledFilterFieldsCount())
  }

  /**
   * The index refers to the items built by onSelectObjectsClick; the current relay list goes along
   * with it.
   */
  fun onSelectedObjectsSheetItemClick(index: Int) {
    searchMap.onSelectPopupItemClick(index, relay.value)
  }

  /**
   * Map settings for initializeMap: default zoom, fit zoom and the padding held in cityRadius.
   */
  companion object {
    private const val defaultZoom = 10f
    private const val fitZoom = 17f
    private const val cityRadius = 5f
  }
}
