/*
 * Drives a searchable, paginated selection dialog: a PaginatorV2 fetches pages from requesterPage
 * for the current city and query, and its empty-state callbacks are mapped onto SelectorView
 * states. Loaded items and selected ids live in two BehaviorRelays combined so that a change to
 * either re-renders the list with selection flags and, optionally, letter headers. User actions
 * either change the query, which restarts pagination, or change the selected ids. The done click
 * closes the dialog and broadcasts the selection through ResultBroadcasters.
 */
package com.fenritro.base

import com.talmetec.EventSender
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.string.replaceCharForSortedList
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.di.CityId
import com.veltario.coreandroid.di.SelectedIds
import com.veltario.coreandroid.recycler.selectadapter.SingleLineSelectedItem
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.chips.ChipItem
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import timber.log.Timber

class SelectorPresenter(
    @CityId
    cityIdWrapper: PrimitiveWrapper<Long>,
    @SelectedIds
    selectedIds: MutableList<Long>,
    private val choiceMode: ChoiceMode,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val requesterPage: RequesterPage,
    private val analyticEvent: EventSender,
    private val selectorOptions: SelectorOptions,
    private val stubFacade: StubFacade,
    private val networkStatusReceiver: NetworkStatusReceiver
) : RxMvpPresenter<SelectorView>() {

    companion object

    private val paginator: PaginatorV2<SelectorItem> //Pagination logic using the library
    private var query: String //Search query line
    private var cityId: Long //Id of city for page requests
    /**
     * Wraps the injected list instance itself; in MULTI mode onItemChanged adds to and removes
     * from this same list before re-emitting it.
     */
    private val selectedOptionsIds = BehaviorRelay.createDefault(selectedIds) //Already selected ids
    private val optionsData = BehaviorRelay.createDefault(emptyList<SelectorItem>()) //All options from server

    /**
     * Last rendered rows, including header strings; only its size is compared, to decide scrolling
     * in single-page mode.
     */
    private var fullOptionsList = emptyList<Any>()
    /**
     * Keeps the analytic event to one send per presenter, on the first non-empty query.
     */
    private var eventSent = false
    /**
     * True only after onShowData and until the next loader, empty, error or
     * onEmptyQueryWithEmptyData; getReturnedValue needs it to auto-pick a sole option.
     */
    private var isDataShowing = false
    /**
     * When true, rows are marked selected by exact text match with the query instead of by id.
     */
    private var isCompareText = false

    init {
        // requestPage reads query and cityId, which are assigned below; the paginator only calls
        // it from refresh() at the end of init, after both are set.
        paginator =
            PaginatorV2(
                pageRequest = this::requestPage,
                viewController = object :
                    PaginatorV2.EmptyViewController<SelectorItem> {

                    override fun showEmptyProgress() = onShowEmptyProgress()

                    override fun showEmptyView() = onShowEmptyView()

                    override fun showEmptyError(error: Throwable) = onShowEmptyError(error)

                    override fun showData(data: List<SelectorItem>) = onShowData(data)
                }
            )
        query = ""
        cityId = cityIdWrapper.value

        // Both relays start with defaults, so this emits at once with an empty list and again on
        // every accept to either relay.
        val optionsObservable = Observables.combineLatest(
            selectedOptionsIds,
            optionsData
        ) { selectedOptionIds, newData -> mapToIdentifiedItems(newData, selectedOptionIds) }
            .map { if (selectorOptions.isVisibleHeaders) insertHeaders(it) else it }

        bindSubscriptionAsync(optionsObservable, onNext = {
            viewState.setData(
                if (isCompareText) {
                    it.map { data ->
                        when (data) {
                            is SingleLineSelectedItem -> {
                                // For example, with query "Paris" the row "Paris" becomes selected
                                // and "Paris 2" does not.
                                if (data.text == query) data.copy(isSelected = true) else data.copy(
                                    isSelected = false
                                )
                            }
                            else -> data
                        }
                    }
                } else {
                    it
                }
            )
            if (
                requesterPage.singlePage &&
                fullOptionsList.size != it.size
            ) {
                viewState.scrollToTop()
            }
            fullOptionsList = it
        })

        viewState.updateTitle(selectedIds.size)

        paginator.refresh() //Load first page for current query
        showChipsIfNeed()
    }

    private fun showChipsIfNeed() {
        // Runs only once, from init, so the chips reflect the initial selection.
        if (selectorOptions.withChips && selectedOptionsIds.value!!.isNotEmpty()) {
            bindSubscriptionAsync(
                single = requesterPage
                    .getByIds(selectedOptionsIds.value!!)
                    .map { items -> items.map { ChipItem(it.id, it.text) } },
                onSuccess = viewState::showChips
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
    }

    fun onBind(position: Int, itemCount: Int) {
        // Start loading the next page once binding comes within 25 items of the end
        if (position > itemCount - 25)
            paginator.loadNewPage() //Manual starting of loading next page
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun onEmptyQueryWithEmptyData() {
        viewState.showSpecificallyEmpty()
        isDataShowing = false
    }

    fun onQueryChanged(query: String) {
        if (!eventSent && query.isNotEmpty()) {
            analyticEvent.sendEvent()
            eventSent = true
        }

        // Pagination restarts only on a real change, so repeating the same text does not reload.
        if (this.query != query) {
            this.query = query
            paginator.restart() //Wipe out all data, cancel previous loading if need and start loading with the new query line
        } else {
            this.query = query
        }
        // The empty-query scroll happens even when the query did not change.
        if (query.isEmpty() && requesterPage.singlePage)
            viewState.scrollToTop()
    }

    fun onItemChanged(itemId: Long, checked: Boolean) {
        var selected = selectedOptionsIds.value!!
        // MULTI toggles membership and ignores duplicate checks or unchecks; any other mode
        // replaces the selection with this id alone, whatever checked is.
        when (choiceMode) {
            ChoiceMode.MULTI -> {
                if (checked && !selected.contains(itemId)) {
                    selected.add(itemId)
                } else if (!checked && selected.contains(itemId)) {
                    selected.remove(itemId)
                }
            }
            else -> {
                selected = listOf(itemId).toMutableList()
            }
        }
        // Re-emitting, even the same list instance, triggers the combined stream to re-render the
        // selection flags.
        selectedOptionsIds.accept(selected)
        viewState.clearSearchFocus()
        viewState.updateTitle(selected.size)
    }

    fun onRequestSearchFocus() {
        viewState.requestSearchFocus()
    }

    fun onDoneClick(scopeId: Int, emptySelectedWithData: Boolean) {
        // The dialog is exited before the result is broadcast to scopeId.
        dialogRouter.exit()
        ResultBroadcasters.sendResult(scopeId, getReturnedValue(emptySelectedWithData))
    }

    fun onRetryClick() {
        paginator.refresh()
    }

    fun onStubCallClick() {
        stubFacade.onActionClick()
    }

    /**
     * For description results, a sole shown option with no selection returns its text; otherwise
     * emptySelectedWithData returns the query alone, and otherwise selected ids map to texts of
     * loaded options, dropping ids not loaded. For example, selected [7] and options
     * (7,"Oslo"),(9,"Rome") give ["Oslo"]. Without descriptions, ids are returned, with the same
     * sole-option fallback.
     */
    private fun getReturnedValue(emptySelectedWithData: Boolean): List<Any> {
        var returnedList: List<Any> = selectedOptionsIds.value!!
        val optionsList = optionsData.value!!

        if (requesterPage.returnDescriptionItem()) {
            if (returnedList.isEmpty() && optionsList.size == 1 && isDataShowing) {
                returnedList = optionsList.map { it.text }
            } else if (emptySelectedWithData) {
                returnedList = listOf(query)
            } else if (returnedList.isEmpty())
                returnedList = emptyList()
            else
                returnedList = returnedList.mapNotNull { id -> optionsList.firstOrNull { it.id == (id as Number).toLong() }?.text }
        } else {
            if (returnedList.isEmpty() && optionsList.size == 1 && isDataShowing) {
                returnedList = optionsList.map { it.id }
            }
        }
        return returnedList
    }

    //==============================================================================================
    //======================================Paginator callbacks=====================================
    //==============================================================================================

    /**Returns the page of data for the given page number and current query line,
     * subscribed on the io scheduler and observed on the main scheduler*/
    internal fun requestPage(pageNumber: Int): Single<List<SelectorItem>> {
        // Errors are logged here and still propagate to the paginator, which reports them through
        // showEmptyError.
        return requesterPage
            .requestPage(pageNumber, cityId, query)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }

    private fun mapToIdentifiedItems(
        originalData: List<SelectorItem>,
        selected: List<Long>
    ): List<SingleLineSelectedItem> {
        // Order follows the loaded data; the selection flag is recomputed from the current ids on
        // every emission.
        return originalData.map {
            SingleLineSelectedItem(
                it.id,
                it.text,
                selected.contains(it.id)
            )
        }
    }

    /**
     * Blank-text items are dropped. A header is added whenever the normalized text starts with a
     * different letter, ignoring case, than the previous one. For example, "Amsterdam", "athens",
     * "Berlin" give "A", Amsterdam, athens, "B", Berlin.
     */
    private fun insertHeaders(mappedList: List<SingleLineSelectedItem>): List<Any> {
        val insertedHeaders = mutableListOf<Any>()
        // The initial '~' ensures the first non-blank item gets a header unless its text starts
        // with '~'.
        var previousChar: Char = '~'

        mappedList.filter { it.text.isNotBlank() }.forEach {
            val replacedChar = it.text.replaceCharForSortedList()
            // Headers are not merged, so input not grouped by first letter can produce repeated
            // letters.
            if (replacedChar.isNotEmpty() && !replacedChar.startsWith(previousChar, true)) {
                previousChar = replacedChar.first()
                insertedHeaders.add(previousChar.toString())
            }
            insertedHeaders.add(it)
        }
        return insertedHeaders
    }

    //==============================================================================================
    //===================================Paginator Empty View Controller Mapping====================
    //==============================================================================================
    private fun onShowEmptyProgress() {
        viewState.showLoader()
        isDataShowing = false
    }

    private fun onShowEmptyView() {
        viewState.showEmpty()
        isDataShowing = false
    }

    /**
     * When the device is offline, a NoNetworkException is shown in place of the actual error.
     */
    private fun onShowEmptyError(err: Throwable) {
        if (networkStatusReceiver.isNetworkAvailable()) {
            viewState.showError(err)
        } else {
            viewState.showError(NoNetworkException())
        }
        isDataShowing = false
    }

    private fun onShowData(data: List<SelectorItem>) {
        // Rendering happens through the combined relay stream, not directly here.
        optionsData.accept(data)
        isDataShowing = true
    }
}
