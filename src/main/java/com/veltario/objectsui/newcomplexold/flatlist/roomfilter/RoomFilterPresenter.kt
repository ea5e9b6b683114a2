/*
 * Drives a flat filter dialog by keeping a working copy of NewHousesFilter in a BehaviorRelay,
 * seeded from the RoomFilterHolder's data. Each user edit replaces that copy with a modified one,
 * then rebuilds the whole list of screen elements through BaseFilterFactory for the view.
 * Deadlines are chosen in a separate selector screen whose result comes back as ids through a
 * registered ResultListener. Repairs use a view dialog that calls onRepairsSelected. Search sends
 * analytics for each changed field, hands the working copy to the holder and closes the dialog;
 * clear resets the copy to an empty filter.
 */
package com.veltario.objectsui.newcomplexold.flatlist.roomfilter

import com.talmetec.AnalyticsInteractor
import com.core.models.data.currency.getPriceTitle
import com.core.models.data.deadline.Deadline
import com.core.models.mnemonics.estate.Repairs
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
import com.veltario.filter.newhouses.NewHousesFilter
import com.veltario.objectsui.analytics.RoomFilterAnalyticEvent
import com.veltario.objectsui.di.CityId
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.adapter.RoomFilterKeys
import com.veltario.objectsui.newcomplexold.flatlist.roomfilter.factory.BaseFilterFactory
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.screens.deadline.DeadlinesParams
import com.fenritro.screens.deadline.getDeadlinesByIds
import com.fenritro.screens.deadline.getIdsByDeadlines
import com.fenritro.screens.deadline.toCheckableGroups
import com.fenritro.selector.SelectorScreen

class RoomFilterPresenter constructor(
	override val schedulers: SchedulersProvider,
	@CityId private val cityId: PrimitiveWrapper<Long>,
	private val dialogRouter: DialogRouter,
	private val resourceManager: ResourceManager,
	private val deadlineInteractor: DeadlineInteractor,
	private val currencyInteractor: CurrencyInteractor,
	private val filterDataHolder: RoomFilterHolder) : RxMvpPresenter<RoomFilterView>(),
	RadioCellDelegate.Listener,
	RangeFieldDelegate.Listener,
	CellDelegate.Listener,
	SwitcherCellDelegate.Listener {

	// Results of other types are ignored
	private val onDeadlineSelected = ResultListener { result ->
		(result as? List<Long>)?.let { onDeadlinesSelected(it) }
	}

	/**
	 * Loaded once in init for the city; both the selector's groups and the mapping of returned ids
	 * back to Deadline objects read this same list.
	 */
	private var deadlines = emptyList<Deadline>()

	/**
	 * The default value means propertyFilter.value!! is set before init replaces it with the
	 * holder's data.
	 */
	private val propertyFilter = BehaviorRelay.createDefault(NewHousesFilter())
	/**
	 * Computed during construction from the city's currency. It must stay declared above the init
	 * block: Kotlin runs initializers in order, and init already calls configureFields, which
	 * reads it.
	 */
	private val priceTitle = currencyInteractor.getByCityId(cityId.value).getPriceTitle(resourceManager)

	/**
	 * Deadlines and the holder's filter are set before the first render, so the initial screen
	 * already shows the submitted values.
	 */
	init {
		deadlines = deadlineInteractor.getByCityId(cityId.value)
		propertyFilter.accept(filterDataHolder.roomFilterData)
		acceptWithoutBind()
		// isOpen is passed straight through as the visibility flag; distinctUntilChanged skips
		// consecutive identical keyboard states.
		bindSubscription(
			KeyboardInfoHolder
				.observe()
				.distinctUntilChanged(),
			{
				viewState.changeButtonVisibility(it.isOpen)
			}
		)

		registerResult(onDeadlineSelected)
	}

	override fun onCellClick(item: CellElement) {
		when (item.key) {
			is RoomFilterKeys.Deadlines -> {
				// The selector gets every deadline grouped for display plus the ids already in the
				// filter. Its result code ties the answer back to onDeadlineSelected, which turns
				// ids back into Deadline objects.
				val deadlineSelectorData = DeadlinesParams(
					allDeadlines = deadlines.toCheckableGroups(resourceManager),
					selectedIds = deadlines.getIdsByDeadlines(propertyFilter.value!!.deadlines),
					resultCode = getResultCodeByListener(onDeadlineSelected)
				)
				dialogRouter.forward(SelectorScreen(deadlineSelectorData))
			}
			is RoomFilterKeys.Repairs -> {
				viewState.showRepairsDialogSelector(propertyFilter.value!!.repairs)
			}
		}
	}

	override fun onRadioClickListener(id: Long) {}

	/**
	 * Each branch swaps one boolean in a copy, e.g. checked = true on Ready yields the same filter
	 * with ready = true. Unmatched keys change nothing, but the screen is still rebuilt.
	 */
	override fun onSwitcherCheckedChanged(key: ScreenElementKey, checked: Boolean) {
		when (key) {
			is RoomFilterKeys.Ready -> {
				propertyFilter.accept(propertyFilter.value!!.copy(ready = checked))
			}
			is RoomFilterKeys.ExcludeFirst -> {
				propertyFilter.accept(propertyFilter.value!!.copy(excludeFirstFloor = checked))
			}
			is RoomFilterKeys.ExcludeLast -> {
				propertyFilter.accept(propertyFilter.value!!.copy(excludeLastFloor = checked))
			}
		}
		acceptWithoutBind()
	}

	/**
	 * Converts the UI Range into the model's filter Range bound by bound, so from = 1000000 and to
	 * = null on Price gives a price range with only a lower bound.
	 */
	override fun onRangeLongChanged(key: ScreenElementKey, range: Range<Long>) {
		when (key) {
			is RoomFilterKeys.Price -> {
				propertyFilter.accept(propertyFilter.value!!.copy(price = com.core.models.data.filter.Range(range.from, range.to)))
			}
			is RoomFilterKeys.Square -> {
				// A null bound stays null.
				propertyFilter.accept(propertyFilter.value!!.copy(square = com.core.models.data.filter.Range(range.from, range.to)))
			}
			is RoomFilterKeys.Floor -> {
				propertyFilter.accept(propertyFilter.value!!.copy(floorNumber = com.core.models.data.filter.Range(range.from, range.to)))
			}
		}
		acceptWithoutBind()
	}

	override fun onRangeFocusChange(key: ScreenElementKey, hasFocus: Boolean) {}

	/**
	 * The right-side action on the Repairs or Deadlines cell empties that list, removing the
	 * selection without opening a dialog.
	 */
	override fun onCellRightItemFirstClick(item: CellElement) {
		when (item.key) {
			is RoomFilterKeys.Repairs -> {
				propertyFilter.accept(propertyFilter.value!!.copy(repairs = emptyList()))
			}
			is RoomFilterKeys.Deadlines -> {
				propertyFilter.accept(propertyFilter.value!!.copy(deadlines = emptyList()))
			}
		}
		acceptWithoutBind()
	}

	/**
	 * Analytics run before submitRoomFilterData, so sendFilterEvents compares against the holder's
	 * data as read before submission.
	 */
	fun onSearch() {
		AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_APPLY)
		sendFilterEvents(propertyFilter.value!!)
		filterDataHolder.submitRoomFilterData(propertyFilter.value!!)
		onBackClick()
	}

	fun onRepairsSelected(keys: List<Repairs>) {
		propertyFilter.accept(propertyFilter.value!!.copy(repairs = keys))
		acceptWithoutBind()
	}

	fun onBackClick() {
		dialogRouter.exit()
	}

	/**
	 * Unlike other edits, a reset uses setDataWithBind and drops focus. It only resets the working
	 * copy; the holder keeps its data until onSearch submits.
	 */
	fun onClearClick() {
		AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_CANCEL)
		propertyFilter.accept(NewHousesFilter())
		acceptWithBind()
		viewState.clearFocus()
	}

	private fun onDeadlinesSelected(deadlineIds: List<Long>) {
		propertyFilter.accept(propertyFilter.value!!.copy(deadlines = deadlines.getDeadlinesByIds(deadlineIds)))
		acceptWithoutBind()
	}

	/**
	 * Called after every field edit to rebuild all elements from the current filter;
	 * acceptWithBind differs only in the view method it calls.
	 */
	private fun acceptWithoutBind() {
		viewState.setData(configureFields(propertyFilter.value!!))
	}

	private fun acceptWithBind() {
		viewState.setDataWithBind(configureFields(propertyFilter.value!!))
	}

	private fun configureFields(filter: NewHousesFilter): List<ScreenElement> =
		BaseFilterFactory(filter, priceTitle).create()

	/**
	 * Each bound and field is checked on its own against the holder's data, so an edit to the
	 * upper price bound alone reaches only the PRICE_MAX check.
	 */
	private fun sendFilterEvents(filter: NewHousesFilter) {
		val originValue = filterDataHolder.roomFilterData
		if (filter.price.from.differsFrom(originValue.price.from)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_PRICE_MIN)
		}
		if (filter.price.to.differsFrom(originValue.price.to)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_PRICE_MAX)
		}
		if (filter.square.from.differsFrom(originValue.square.from)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_SQUARE_MIN)
		}
		if (filter.square.to.differsFrom(originValue.square.to)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_SQUARE_MAX)
		}
		if (filter.floorNumber.from.differsFrom(originValue.floorNumber.from)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_MIN)
		}
		if (filter.floorNumber.to.differsFrom(originValue.floorNumber.to)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_MAX)
		}

		if (filter.deadlines.differsFrom(originValue.deadlines)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_DEADLINE)
		}

		if (filter.repairs.differsFrom(originValue.repairs)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_KEEP_JK)
		}
		if (filter.excludeFirstFloor.differsFrom(originValue.excludeFirstFloor)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_NOT_FIRST)
		}
		if (filter.excludeLastFloor.differsFrom(originValue.excludeLastFloor)) {
			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_NOT_LAST)
		}
		if (filter.ready.differsFrom(originValue.ready)) {

			AnalyticsInteractor.sendEvent(RoomFilterAnalyticEvent.OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_ON_DEADLINE)
		}
	}
}
