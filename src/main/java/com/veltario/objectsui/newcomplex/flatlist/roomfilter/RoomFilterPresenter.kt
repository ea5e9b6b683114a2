/*
 * Runs a room filter screen. A BehaviorRelay holds the NewHousesFilter being edited and is seeded
 * from RoomFilterHolder in init. Each delegate callback replaces it with a copy that changes one
 * field, then rebuilds every screen element through BaseFilterFactory and sends the list to the
 * view. Deadlines are picked in a selector dialog whose result comes back through a registered
 * ResultListener, and repairs come back from a view dialog through onRepairsSelected. onSearch
 * sends analytics for each changed field, stores the filter in the holder and closes the dialog.
 */
package com.veltario.objectsui.newcomplex.flatlist.roomfilter

import com.core.models.data.currency.getPriceTitleSpace
import com.core.models.data.deadline.Deadline
import com.core.models.space.mnemonics.objects.Repair
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultListener
import com.core.stuffs.utils.differsFrom
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RadioCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RangeFieldDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.Range
import com.veltario.filter.space.newhouses.NewHousesFilter
import com.veltario.objectsui.analytics.RoomFilterAnalyticEvent
import com.veltario.objectsui.di.CityId
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.adapter.RoomFilterKeys
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.factory.BaseFilterFactory
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.screens.deadline.DeadlinesParams
import com.fenritro.screens.deadline.getDeadlinesByIds
import com.fenritro.screens.deadline.getIdsByDeadlines
import com.fenritro.screens.deadline.toCheckableGroups
import com.fenritro.selector.SelectorScreen

class RoomFilterPresenter(
    override val schedulers: SchedulersProvider,
    @CityId private val cityId: PrimitiveWrapper<Long>,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val deadlineInteractor: DeadlineInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val filterDataHolder: RoomFilterHolder
) : RxMvpPresenter<RoomFilterView>(),
    RadioCellDelegate.Listener,
    RangeFieldDelegate.Listener,
    CellDelegate.Listener,
    SwitcherCellDelegate.Listener {

    /**
     * Resolved once at construction from the city's currency and handed to every BaseFilterFactory
     * call.
     */
    private val priceTitle = currencyInteractor.getByCityId(cityId.value).getPriceTitleSpace(resourceManager)
    /**
     * Loaded once per presenter for the city and used both to build the selector groups and to map
     * the returned ids back to Deadline objects, so both directions use the same list.
     */
    private var deadlines: List<Deadline> = deadlineInteractor.getByCityId(cityId.value)
    /**
     * createDefault gives the relay a value from the start, which the many `!!` reads rely on;
     * init replaces this empty default with the stored filter before the first render.
     */
    private val propertyFilter: BehaviorRelay<NewHousesFilter> =
        BehaviorRelay.createDefault(NewHousesFilter())

    /**
     * The selector result arrives untyped, so anything that is not a List is ignored; because of
     * erasure the Long element type is not checked at runtime.
     */
    private val onDeadlineSelected = ResultListener { result ->
        if (result is List<*>) {
            @Suppress("UNCHECKED_CAST")
            onDeadlinesSelected(result as List<Long>)
        }
    }

    init {
        // The relay must be seeded before acceptWithoutBind, or the first render would show the
        // empty default instead of the stored filter.
        propertyFilter.accept(filterDataHolder.getRoomFilterData())
        acceptWithoutBind()
        // Repeated equal keyboard-info emissions are dropped, so the view only hears about actual
        // changes.
        bindSubscription(
            KeyboardInfoHolder.observe().distinctUntilChanged(),
            { info ->
                viewState.changeButtonVisibility(info.isOpen)
            }
        )
        // Registering lets the result code that onCellClick passes to SelectorScreen route the
        // selection back to onDeadlineSelected.
        registerResult(onDeadlineSelected)
    }

    override fun onCellClick(item: CellElement) {
        // The Deadlines branch converts the currently selected Deadline objects into ids so the
        // selector opens with them pre-checked. The Repairs branch only asks the view for its
        // dialog, and the answer arrives later through onRepairsSelected.
        when (val key = item.key) {
            is RoomFilterKeys.Deadlines -> {
                dialogRouter.forward(
                    SelectorScreen(
                        DeadlinesParams(
                            deadlines.toCheckableGroups(resourceManager),
                            deadlines.getIdsByDeadlines(propertyFilter.value!!.deadlines),
                            this.getResultCodeByListener(onDeadlineSelected)
                        )
                    )
                )
            }
            is RoomFilterKeys.Repairs -> {
                viewState.showRepairsDialogSelector(propertyFilter.value!!.repairs)
            }
        }
    }

    override fun onSwitcherCheckedChanged(key: ScreenElementKey, checked: Boolean) {
        // Keys other than the three switchers leave the filter unchanged, but the screen is still
        // rebuilt below.
        when (key) {
            is RoomFilterKeys.Ready -> propertyFilter.accept(
                propertyFilter.value!!.copy(ready = checked)
            )
            is RoomFilterKeys.ExcludeFirst -> propertyFilter.accept(
                propertyFilter.value!!.copy(notFirstFloor = checked)
            )
            is RoomFilterKeys.ExcludeLast -> propertyFilter.accept(
                propertyFilter.value!!.copy(notLastFloor = checked)
            )
        }
        acceptWithoutBind()
    }

    override fun onRangeLongChanged(key: ScreenElementKey, range: Range<Long>) {
        // The model Range is written fully qualified because the imported Range is the screen
        // element type.
        when (key) {
            is RoomFilterKeys.Price -> propertyFilter.accept(
                propertyFilter.value!!.copy(price = range.run { com.core.models.data.filter.Range(from, to) })
            )
            is RoomFilterKeys.Square -> propertyFilter.accept(
                propertyFilter.value!!.copy(
                    square = range.run {
                        // Square is stored as Float, so a typed bound of 45 becomes 45.0f. A null
                        // bound stays null.
                        com.core.models.data.filter.Range(from?.toFloat(), to?.toFloat())
                    }
                )
            )
            is RoomFilterKeys.Floor -> propertyFilter.accept(
                propertyFilter.value!!.copy(floorNumber = range.run { com.core.models.data.filter.Range(from, to) })
            )
        }
        acceptWithoutBind()
    }

    override fun onRadioClickListener(id: Long) {

    }

    override fun onRangeFocusChange(key: ScreenElementKey, focused: Boolean) {
        // ничего не делаем
    }

    override fun onCellRightItemFirstClick(item: CellElement) {
        // This action clears the list for that cell to empty rather than opening the selector. For
        // example, tapping it on Repairs drops every chosen repair.
        when (val key = item.key) {
            is RoomFilterKeys.Repairs -> {
                propertyFilter.accept(
                    propertyFilter.value!!.copy(repairs = listOf())
                )
            }
            is RoomFilterKeys.Deadlines -> {
                propertyFilter.accept(
                    propertyFilter.value!!.copy(deadlines = listOf())
                )
            }
        }
        acceptWithoutBind()
    }

    fun onSearch() {
        com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_APPLY)
        // Must run before submitRoomFilterData, because sendFilterEvents compares against the
        // holder's stored filter. After submitting, it would compare the filter with itself and
        // send nothing.
        sendFilterEvents(propertyFilter.value!!)
        filterDataHolder.submitRoomFilterData(propertyFilter.value!!)
        onBackClick()
    }

    fun onRepairsSelected(keys: List<Repair>) {
        // Replaces the whole repairs list with the dialog's selection rather than merging it.
        propertyFilter.accept(
            propertyFilter.value!!.copy(repairs = keys)
        )
        acceptWithoutBind()
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun onClearClick() {
        com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_CANCEL)
        // Only the local relay is reset; the holder keeps its stored filter until onSearch
        // submits. This is the one update that uses setDataWithBind instead of setData.
        propertyFilter.accept(NewHousesFilter())
        acceptWithBind()
        viewState.clearFocus()
    }

    private fun onDeadlinesSelected(result: List<Long>) {
        // Ids are resolved against the same deadlines list that built the selector groups.
        val selectedDeadlines = deadlines.getDeadlinesByIds(result)
        propertyFilter.accept(
            propertyFilter.value!!.copy(deadlines = selectedDeadlines)
        )
        acceptWithoutBind()
    }

    private fun acceptWithoutBind() {
        // The whole element list is rebuilt from the current filter on every change, not only the
        // field that was touched.
        viewState.setData(configureFields(propertyFilter.value!!))
    }

    private fun acceptWithBind() {
        viewState.setDataWithBind(configureFields(propertyFilter.value!!))
    }

    private fun configureFields(filter: NewHousesFilter): List<ScreenElement> =
        BaseFilterFactory(filter, priceTitle).create()

    /**
     * Sends one event per field whose value differs from the stored filter. For example, changing
     * only price.from from 1000000 to 2000000 sends just PRICE_MIN. Clearing everything and then
     * searching sends an event for each field that had been set.
     */
    private fun sendFilterEvents(filter: NewHousesFilter) {
        val old = filterDataHolder.getRoomFilterData()
        if (filter.price.from differsFrom old.price.from) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_PRICE_MIN)
        }
        if (filter.price.to differsFrom old.price.to) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_PRICE_MAX)
        }
        if (filter.square.from differsFrom old.square.from) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_SQUARE_MIN)
        }
        if (filter.square.to differsFrom old.square.to) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_SQUARE_MAX)
        }
        if (filter.floorNumber.from differsFrom old.floorNumber.from) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_MIN)
        }
        if (filter.floorNumber.to differsFrom old.floorNumber.to) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_MAX)
        }
        if (filter.deadlines differsFrom old.deadlines) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_DEADLINE)
        }
        if (filter.repairs differsFrom old.repairs) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_KEEP_JK)
        }
        if (filter.notFirstFloor differsFrom old.notFirstFloor) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_NOT_FIRST)
        }
        if (filter.notLastFloor differsFrom old.notLastFloor) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_NOT_LAST)
        }
        if (filter.ready differsFrom old.ready) {
            com.talmetec.AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_ON_DEADLINE)
        }
    }

}
