/*
 * Shows the flat list for either a new complex or a single new house, building its search filter
 * from the screen parameters and sending analytics events on user actions. The filter is derived
 * once at construction from the shared base filter: a complex gets its room count, studio flag and
 * complex id, a house gets only its house id. The base presenter does the loading and navigation;
 * these overrides call it first and then report the event.
 */
package com.veltario.client.features.newcomplex.flatlist

import com.talmetec.AnalyticsInteractor
import com.core.models.data.filter.RoomsCount
import com.core.models.data.flat.list.FlatListByNewComplex
import com.core.models.data.flat.list.FlatListByNewHouse
import com.core.models.data.flat.list.FlatListParamsParcelable
import com.core.models.data.flat.list.FlatsPreviewUi
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.NewHouseSortingOptions
import com.veltario.filter.business.SortTypes
import com.veltario.filter.newhouses.NewHouseFilterInteractor
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.analytics.NewComplexAnalyticsEvent
import com.veltario.objectsui.di.FlatsListParamsParcelable
import com.veltario.objectsui.newcomplexold.flatlist.BaseFlatListFragment
import com.veltario.objectsui.newcomplexold.flatlist.BaseFlatListPresenter
import com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterHolder
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.selected.SelectObjectsInteractor

class FlatListPresenter (
    @FlatsListParamsParcelable flatListParams: FlatListParamsParcelable,
    schedulers: SchedulersProvider,
    fragmentRouter: FragmentRouter,
    resourceManager: ResourceManager,
    objectsNavigator: ObjectsNavigator,
    stubFacade: StubFacade,
    currencyInteractor: CurrencyInteractor,
    searchFilterInteractor: SearchFilterInteractor,
    sortTypes: SortTypes,
    filterDataHolder: RoomFilterHolder,
    dialogRouter: DialogRouter,
    selectObjectsInteractor: SelectObjectsInteractor,
    newHouseFilterInteractor: NewHouseFilterInteractor,
) : BaseFlatListPresenter(
    schedulers,
    fragmentRouter,
    resourceManager,
    objectsNavigator,
    stubFacade,
    currencyInteractor,
    searchFilterInteractor,
    sortTypes,
    filterDataHolder,
    dialogRouter,
    newHouseFilterInteractor,
    selectObjectsInteractor
) {

    /**
     * Always false for this presenter; the base class reads it through this override.
     */
    override fun isRies(): Boolean = false

    /**
     * Declared before the filter so it is already assigned when the filter initializer reads it;
     * Kotlin runs property initializers in declaration order.
     */
    override val parameters: FlatListParamsParcelable = flatListParams

    /**
     * Runs inside the base filter as receiver, so unqualified roomsCount, isStudio and copy refer
     * to that base filter.
     */
    override var filter: SearchFilter = searchFilter.run {
        // Example: a complex with roomsCount 2 gives RoomsCount(2) and isStudio false, while 0
        // gives isStudio true; any other parameter type keeps the base filter unchanged.
        when (parameters) {
            is FlatListByNewComplex -> copy(
                roomsCount = RoomsCount(parameters.roomsCount),
                isStudio = parameters.roomsCount == 0,
                newComplexes = listOf(parameters.newComplexId)
            )
            is FlatListByNewHouse -> {
                // Colours the room selector from the base filter's existing room count and studio
                // flag, since this branch leaves those fields as they are.
                viewState.changeSelectorColor(roomsCount, isStudio)

                copy(
                    newHouses = listOf(parameters.newHouseFlatId)
                )
            }
            else -> this
        }
    }

    /**
     * Placed after the property initializers so initial() sees the final parameters and filter.
     */
    init {
        initial()
    }

    fun OnControlItemClick(id: Long) {
        //nothing
    }
    /**
     * The base handling runs first, then one analytics event is chosen by parameter type: the plan
     * event for a house, the list event for every other case.
     */
    override fun onFlatItemClick(flat: FlatsPreviewUi){
        super.onFlatItemClick(flat)
        if (parameters is FlatListByNewHouse) AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_PLAN_GP_FLATS_OPEN_FLAT)
        else AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_LIST_OPEN_FLAT)
    }

    /**
     * This event is sent for every parameter type, not only for houses.
     */
    override fun onSortOptionSelected(option: NewHouseSortingOptions) {
        super.onSortOptionSelected(option)
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_PLAN_GP_FLATS_SORT)
    }

    /**
     * Like sorting, this sends the same event whatever the parameter type.
     */
    override fun onFilterSelected(room: BaseFlatListFragment.Rooms) {
        super.onFilterSelected(room)
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_PLAN_GP_FLATS_ROOMS_CNT)
    }
}
