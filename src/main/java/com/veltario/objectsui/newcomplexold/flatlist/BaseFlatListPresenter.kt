/*
 * Shows a paged list of flats in new complexes, with room, sort and extra filters, and tracks
 * which flats the user has selected. PaginatorV2 loads pages of 15 through requestPage, using the
 * subclass-supplied filter and the current sort option. Loaded pages go into a BehaviorRelay,
 * which is combined with the stream of selected ids before the view gets the flats and the
 * selection button state. Subclasses must call initial() to start the first load and the
 * subscriptions. Every change of filter or sort scrolls to the top and restarts the paginator.
 */
package com.veltario.objectsui.newcomplexold.flatlist

import com.talmetec.AnalyticsInteractor
import com.core.models.data.estate.ObjectType
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.flat.list.FlatListParamsParcelable
import com.core.models.data.flat.list.FlatsPreviewUi
import com.core.models.data.objectssearch.SearchSubtitleStatus
import com.core.models.data.objectssearch.SubtitleNewHouseWithCount
import com.core.models.data.objectssearch.SubtitleWithError
import com.core.models.data.objectssearch.SubtitleWithStatus
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.previewphoto.PreviewPhotoScreen
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.NewHouseSortingOptions
import com.veltario.filter.business.SortTypes
import com.veltario.filter.newhouses.NewHouseFilterInteractor
import com.veltario.filter.newhouses.NewHousesFilter
import com.veltario.filter.toNewHousesFilter
import com.veltario.objectsui.R
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.combineFlatsWithSelectedIds
import com.veltario.objectsui.analytics.EstateSelectionAnalyticEvents
import com.veltario.objectsui.analytics.NewComplexAnalyticsEvent
import com.veltario.objectsui.newcomplex.flatlist.adapter.FlatsListAdapter
import com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterHolder
import com.veltario.objectsui.selectedobjects.SelectPopupItem
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.selected.SelectObjectsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single

/**
 * Subclasses supply the working filter, the screen parameters and the isRies flag, which is passed
 * to each item conversion.
 */
abstract class BaseFlatListPresenter(
    final override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val resourceManager: ResourceManager,
    private val objectsNavigator: ObjectsNavigator,
    private val stubFacade: StubFacade,
    private val currencyInteractor: CurrencyInteractor,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val sortTypes: SortTypes,
    private val filterDataHolder: RoomFilterHolder,
    private val dialogRouter: DialogRouter,
    private val newHouseFilterInteractor: NewHouseFilterInteractor,
    protected open val selectObjectsInteractor: SelectObjectsInteractor,
) : RxMvpPresenter<BaseFlatListView>(),
    FlatsListAdapter.OnFlatItemClickListener,
    PlaceholderView.Listener {

    /**
     * Key for observing and clearing selected objects, and the type passed to the compilation
     * screen, so selection here only touches new-complex flats.
     */
    private val objectsType = ObjectType.NewComplexFlat()

    abstract fun isRies(): Boolean

    /**
     * Read on every page and count request, so a new value only takes effect after the paginator
     * is restarted.
     */
    abstract var filter: SearchFilter

    /**
     * Passed to each page request; onSortOptionSelected replaces it and restarts loading.
     */
    private var sortNewHouse = NewHouseSortingOptions.DEFAULT

    /**
     * Holds the latest list the paginator delivered, so a change in the selection can redraw the
     * list without fetching it again.
     */
    private val relay = BehaviorRelay.create<List<FlatsPreviewUi>>()

    abstract val parameters : FlatListParamsParcelable

    private val paginator = PaginatorV2(::requestPage,
        object : PaginatorV2.EmptyViewController<FlatsPreviewUi> {
            override fun showEmptyError(error: Throwable) {
                viewState.updateSubtitle(SubtitleWithError(error))
                viewState.showError(error)
            }

            override fun showEmptyView() {
                viewState.showErrorEmpty()
            }

            // Data goes to the relay instead of straight to the view, so that it is merged with
            // the selected ids in initial().
            override fun showData(data: List<FlatsPreviewUi>) {
                relay.accept(data)
            }

            override fun showPageLoadingProgress() {
                viewState.showPageProgress()
            }

            override fun hidePageLoadingProgress() {
                viewState.hidePageProgress()
            }

            override fun showEmptyProgress() {
                viewState.updateSubtitle(SubtitleWithStatus(SearchSubtitleStatus.LOADING_OBJECTS))
                viewState.showProgress()
            }

            override fun showPageLoadingError(error: Throwable) {
                viewState.showPageLoadingError(error)
            }

            override fun hidePageLoadingError() {
                viewState.hidePageLoadingError()
            }
        }
    )

    /**
     * Resolves the currency from the filter's city id and requests one page with the current
     * filter and sort. Results are mapped on the io scheduler and delivered on main.
     */
    private fun requestPage(page: Int): Single<List<FlatsPreviewUi>> {
        val currency = currencyInteractor.getByCityId(filter.address.city.id)
        // The total count is fetched only for page 1, so loading later pages does not query it
        // again. Its result or error only changes the subtitle, not the paginator state.
        if (page == 1) {
            bindSubscriptionAsync(newHouseFilterInteractor.getFlatsNewComplexCount(filter.toNewHousesFilter(null), currency),
                {
                    viewState.updateSubtitle(SubtitleNewHouseWithCount(it))
                },
                {
                    viewState.updateSubtitle(SubtitleWithError(it))
                })
        }
        return searchFilterInteractor
            .getFlatsNewComplex(
                filter = filter.toNewHousesFilter(null),
                sortNewHouse,
                PaginationParams.create(page, 15),
                currency
            )
            .map { flats -> flats.mapNotNull { it.toPreviewUi(resourceManager, currency, isRies()) } }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }

    /**
     * The first load starts before the subscriptions are set up, so it runs even if the room
     * filter never emits.
     */
    protected fun initial() {
        paginator.restart()

        bindSubscriptionAsync(
            filterDataHolder.observe().skip(1)
        ) {
            filter = combineFilter(filter, it)
            viewState.showNotification(filterDataHolder.isFilledFilterFields())
            viewState.scrollToTop()
            paginator.restart()
        }

        // distinctUntilChanged stops identical selection sets from redrawing the list. Either a
        // new page or a selection change emits a fresh pair.
        val combineObs =
            relay
                .observeOn(schedulers.io())
                .combineFlatsWithSelectedIds(
                    selectObjectsInteractor
                        .observe(objectsType)
                        .distinctUntilChanged()
                )
        // The select button is enabled only when at least one flat is selected, and its text
        // carries the count. For example, 3 selected ids are formatted into the string resource.
        bindSubscriptionAsync(combineObs, onNext = { (flats, selectedIds) ->
            viewState.showFlats(flats.toMutableList())
            viewState.setSelectedFlats(
                enabled = selectedIds.isNotEmpty(),
                text = resourceManager.getString(
                    R.string.select_objects_newflats_with_param,
                    selectedIds.size
                )
            )
        })
    }

    /**
     * Tells the detail screen whether the list came from a filtered search, based on the screen
     * parameters.
     */
    override fun onFlatItemClick(flat: FlatsPreviewUi) {
        objectsNavigator.forwardToDetailedFlat(
            flatId = flat.id,
            isFromSearch = parameters.isSearchByFilter,
            isFromFavorites = false
        )
    }

    override fun onImageItemClick(link: String) {
        dialogRouter.forward(PreviewPhotoScreen(link))
    }

    /**
     * A stub error action restarts from page 1, the same as onRetry.
     */
    override fun onStubErrorActionClick() {
        onRetry()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }


    /**
     * Computed on each access from the stored search filter, without changing it.
     */
    protected val searchFilter: SearchFilter
        get() {
            val myFilter = searchFilterInteractor.get()
            // no room type chosen: search all room types, studios included
            val isNothingTypeOfRooms =
                !myFilter.roomsCount.any() && !myFilter.isStudio
            // In filter mode the stored filter is kept. Rooms are widened only when nothing is
            // chosen: with all four counts false and isStudio false, the result has all four true
            // and isStudio true.
            val result = if (parameters.isSearchByFilter) {
                myFilter.copy(
                    roomsCount = if (isNothingTypeOfRooms) RoomsCount(true, true, true, true)
                    else myFilter.roomsCount,
                    isStudio = if (isNothingTypeOfRooms) true else myFilter.isStudio
                )
            } else {
                // Outside filter mode only the address is carried over. Every other field takes
                // the SearchFilter defaults, with all room types enabled.
                SearchFilter(
                    address = myFilter.address,
                    roomsCount = RoomsCount(true, true, true, true),
                    isStudio = true
                )
            }
            return result
        }

    /**
     * The order of these three items must match the positions handled in onPopupItemClick.
     */
    open fun onSelectFlatsClick() {
        viewState.showSelectedFlatsBottomSheet(
            listOf(
                SelectPopupItem.SELECTED_NEW_FLATS,
                SelectPopupItem.SEND_SELECTION,
                SelectPopupItem.CLEAR_ALL
            ).map { it.toSheetItem() }
        )
    }

    /**
     * Each branch sends its analytics event before acting. Position 0 opens the selected list, 1
     * opens the compilation screen, and any other position clears the selection.
     */
    open fun onPopupItemClick(position: Int) {
        when (position) {

            // выбранное
            0 -> {
                AnalyticsInteractor.sendEvent(EstateSelectionAnalyticEvents.OBJECTS_MENU_SELECT_LIST)
                objectsNavigator.forwardToSelectedFlatsScreen()
            }

            // подбор
            1 -> {
                AnalyticsInteractor.sendEvent(EstateSelectionAnalyticEvents.OBJECTS_MENU_PODBOR)
                objectsNavigator.forwardToCompilationTicketScreen(objectsType.toParcelable())
            }
            // очистить всё
            else -> {
                AnalyticsInteractor.sendEvent(EstateSelectionAnalyticEvents.OBJECTS_MENU_CLEAR_ALL)
                clearSelectObjectList()
            }
        }
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onSortClick() {
        // The dialog is given the current option so it can mark it as chosen.
        viewState.showSortOptionsDialog(sortNewHouse, sortTypes.newHouseFlatsSortOptions)
    }

    open fun onSortOptionSelected(option: NewHouseSortingOptions) {
        sortNewHouse = option
        viewState.scrollToTop()
        paginator.restart()
    }

    /**
     * Each room button toggles a single flag. For example, pressing TWO when two is false sets it
     * true and leaves the others alone. The view selector is then repainted and loading restarts.
     */
    open fun onFilterSelected(room: BaseFlatListFragment.Rooms) {
        val rooms = filter.roomsCount
        filter = when (room) {
            BaseFlatListFragment.Rooms.STUDIO -> filter.copy(isStudio = !filter.isStudio)
            BaseFlatListFragment.Rooms.ONE -> filter.copy(roomsCount = rooms.copy(one = !rooms.one))
            BaseFlatListFragment.Rooms.TWO -> filter.copy(roomsCount = rooms.copy(two = !rooms.two))
            BaseFlatListFragment.Rooms.THREE -> filter.copy(roomsCount = rooms.copy(three = !rooms.three))
            BaseFlatListFragment.Rooms.FOUR -> filter.copy(roomsCount = rooms.copy(four = !rooms.four))
        }
        viewState.changeSelectorColor(filter.roomsCount, filter.isStudio)
        viewState.scrollToTop()
        paginator.restart()
    }

    fun onRetry() {
        // A full restart reloads from page 1 and requests the count again.
        paginator.restart()
    }

    /**
     * Both the end of the list and a page retry just ask the paginator for its next page.
     */
    fun onEndReached() {
        paginator.loadNewPage()
    }

    fun onPageRetryClick() {
        paginator.loadNewPage()
    }

    fun onFilterRoom(
        idHouses: Long,
        listScopeName: String
    ) {
        // The analytics event is sent before navigating to the room filter screen for the given
        // house and scope name.
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_OPEN_FLAT_OPEN_FILTER)
        objectsNavigator.forwardToRoomFilterFlatScreen(idHouses, listScopeName)
    }

    private fun clearSelectObjectList() {
        // Only selections of the new-complex flat type are cleared. The combined stream in
        // initial() then redraws the list and the button.
        selectObjectsInteractor.clearByObjectType(objectsType)
    }

    private fun combineFilter(
        filter: SearchFilter,
        newHousesFilter: NewHousesFilter
    ): SearchFilter {
        // Address, room counts and studio are kept from the current filter, so room toggles
        // survive a room-filter update. Each square bound is converted to Long, and a null bound
        // stays null.
        return filter.copy(
            square = Range(
                from = newHousesFilter.square.from?.toLong(),
                to = newHousesFilter.square.to?.toLong()
            ),
            price = newHousesFilter.price,
            floorNumber = newHousesFilter.floorNumber,
            lastFloor = newHousesFilter.excludeLastFloor,
            firstFloor = newHousesFilter.excludeFirstFloor,
            deadlines = newHousesFilter.deadlines,
            repairs = newHousesFilter.repairs,
            ready = newHousesFilter.ready,
        )
    }

    companion object
}
