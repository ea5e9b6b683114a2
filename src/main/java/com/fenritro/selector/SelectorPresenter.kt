/*
 * Drives a searchable, paginated selection dialog. Pages come from the configuration through the
 * paginator, are cleaned, merged with the current selection and optionally grouped under letter
 * headers before reaching the view. Selection lives in a relay of ids that the check, radio,
 * people and group callbacks mutate and re-emit, which recomputes checked states and the title
 * count. Query changes restart pagination after a debounce. Chosen ids are mapped by the
 * configuration, delivered through ResultRegistrar when a result code is set, and the dialog
 * exits.
 */
package com.fenritro.selector

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultRegistrar
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckableGroupElement
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TextElement
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.controls.ControlState
import com.veltario.uikit.controls.ControlState.Companion.toControlState
import com.veltario.uikit.placeholder.PlaceholderView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.AlertController
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationParams
import com.fenritro.selector.adapter.SelectorAdapter
import com.fenritro.selector.error.RealtorIsNotAvailable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Acts as the adapter and placeholder listener, so item clicks and stub actions from the view
 * arrive here.
 */
class SelectorPresenter(
    private val dialogRouter: DialogRouter,
    private val configuration: Configuration<ConfigurationParams>,
    private val resources: ResourceManager,
    private val stubFacade: StubFacade,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<SelectorView>(),
    SelectorAdapter.Listener, PlaceholderView.Listener {

    /**
     * Keeps the query analytics event to at most one send per presenter instance.
     */
    private var isQueryChangedEventSent: Boolean = false

    /**
     * Starts as an empty string so requestPage can read the value with !! before anything is
     * typed; observeSearch skips this first value.
     */
    private val queryRelay: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    /**
     * Seeded from the preselected ids. Listeners mutate this same list in place and re-accept it,
     * which makes combineLatest emit again.
     */
    private val selectedIdsRelay: BehaviorRelay<MutableList<Long>> =
        BehaviorRelay.createDefault(configuration.params.selectedIds.toMutableList())

    /**
     * Has no default, so the combined list stream stays silent until the paginator delivers its
     * first data.
     */
    private val dataRelay = BehaviorRelay.create<List<Any>>()

    /**
     * Time in milliseconds of the last radio click that passed the debounce check.
     */
    private var radioClickTime = 0L

    //region initialization
    private val paginator: PaginatorV2<Any> = PaginatorV2(
        pageRequest = this::requestPage,
        viewController = object : PaginatorV2.EmptyViewController<Any> {
            override fun showEmptyProgress() {
                showLoaderIfAllow()
            }

            override fun showData(data: List<Any>) {
                // Data goes to the relay rather than straight to the view, so it is merged with
                // the selection first.
                dataRelay.accept(data)
            }

            override fun showEmptyError(error: Throwable) {
                viewState.showError(error)
            }

            override fun showEmptyView() {
                viewState.showEmpty(configuration)
            }

            override fun showPageLoadingProgress() {
                viewState.showPageLoadingProgress()
            }

            override fun hidePageLoadingProgress() {
                viewState.hidePageLoadingProgress()
            }

            override fun showPageLoadingError(error: Throwable) {
                viewState.showPageLoadingError(error)
            }

            override fun hidePageLoadingError() {
                viewState.hidePageLoadingError()
            }
        }
    )

    init {
        configuration.attachAlertController(object : AlertController {})
        with(configuration) {
            // Without search, queryRelay stays empty and every page is requested with the empty
            // query.
            if (configuration.withSearch) observeSearch()

            // Emits whenever either the data or the selection changes, so toggling a check
            // re-merges the current list without a reload.
            Observable.combineLatest(
                dataRelay.observeOn(schedulers.main()),
                selectedIdsRelay,
                BiFunction<List<Any>, MutableList<Long>, List<Any>> { children, selectedIds ->
                    mergeWithSelected(children, selectedIds)
                })
                .transformData()
                .bindSubscription({ list ->
                    updateTitle()
                    // Only GROUP mode passes false, so group rows do not rely on item-click
                    // handling.
                    viewState.showData(
                        list,
                        isOnItemClickDependent = mode != ChoiceMode.GROUP
                    )
                }, onError = { Timber.e(it) })

            viewState.setConfiguration(this)

            // The combined subscription is already bound when this first load starts.
            paginator.restart()
        }
        // Sets the title before any data arrives, so preselected ids are counted in MULTI and
        // GROUP modes.
        updateTitle()
    }

    //endregion

    //region service

    private fun requestPage(page: Int): Single<List<Any>> =
        (if (configuration.isSinglePage && page != 1) Single.just(listOf())
        else configuration.requestPage(page, queryRelay.value!!))
            .map { children ->
                children.mapNotNull { childComponent ->
                    when (childComponent) {
                        is PeopleCellElement -> {
                            // Elements whose main text is blank are dropped, and the rest get
                            // trimmed text. A single-page configuration answers any page other
                            // than 1 with an empty list and does not call the configuration.
                            if (childComponent.text.isBlank()) null
                            else childComponent.copy(text = childComponent.text.trim())
                        }
                        is RadioCellElement -> {
                            if (childComponent.text.isBlank()) null
                            else childComponent.copy(text = childComponent.text.trim())
                        }
                        is CheckCellElement -> {
                            if (childComponent.firstText.isBlank()) null
                            else childComponent.copy(firstText = childComponent.firstText.trim())
                        }
                        else -> childComponent
                    }
                }
            }

            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    /**
     * The emptiness check matters because insertHeaders reduces over the groups, and reduce throws
     * when there are none.
     */
    private fun Observable<List<Any>>.transformData() =
        this.map { data ->
            if (configuration.withHeaders && data.isNotEmpty()) data.insertHeaders()
            else data
        }

    /**
     * Groups items by the first character of their main text, keeping the order in which each
     * letter first appears. The grouping is case-sensitive, and other element types share one key
     * built from an empty string. Example: Anna, Boris, Alex becomes header A, Anna, Alex, header
     * B, Boris.
     */
    private fun List<Any>.insertHeaders(): List<Any> {
        val grouped = mutableMapOf<TextElement, MutableList<Any>>()
        this.forEach {
            val key = TextElement(
                text = when (it) {
                    is CheckCellElement -> it.firstText.firstOrNull()
                    is RadioCellElement -> it.text.firstOrNull()
                    is PeopleCellElement -> it.text.firstOrNull()
                    else -> ""
                }.toString()
            )
            // Items join an existing group only when TextElement keys with the same text compare
            // equal.
            grouped.getOrPut(key) {
                mutableListOf<Any>()
            }.add(it)
        }

        // Each group becomes its header followed by its items, and reduce appends every list onto
        // the first one.
        val result = grouped.map {
            mutableListOf(it.key, *it.value.toTypedArray())
        }.reduce { list1, list2 ->
            list1.addAll(list2)
            return@reduce list1
        }

        return result
    }

    //endregion

    //region events

    fun onBack() {
        dialogRouter.exit()
    }

    /**
     * Fetches the next page; onPageRetryClick does the same after a page error.
     */
    fun loadPage() {
        paginator.loadNewPage()
    }

    /**
     * The result is sent before the dialog exits. Only the success path is handled here.
     */
    fun onDoneClick() {
        selectedIdsRelay.value!!.let {
            configuration.mapResult(it)
                .bindSubscription({ selectedComponent ->
                    sendResult(selectedComponent)
                    dialogRouter.exit()
                })
        }
    }

    /**
     * With search enabled, observeSearch turns this into a restart; otherwise the query is only
     * used by later page requests.
     */
    fun onQueryChanged(query: String) {
        queryRelay.accept(query)
    }

    fun onPageRetryClick() {
        paginator.loadNewPage()
    }
    //endregion

    //region listeners
    override fun onCheckedListener(id: Long, checked: Boolean) {
        // The top bar mode changes only while no query is active.
        if (queryRelay.value!!.isEmpty()) {
            viewState.changeTopBarMode()
        }
        // The contains check keeps ids unique. Re-accepting the mutated list refreshes both the
        // checked states and the title count.
        selectedIdsRelay.value!!.let {
            if (checked) {
                if (!it.contains(id)) it.add(id)
            } else {
                it.remove(id)
            }
            selectedIdsRelay.accept(it)
        }
    }

    override fun onPeopleClickListener(item: PeopleCellElement) {
        // On success the selection becomes just this id, then the dialog exits and the result is
        // sent. On failure an alert offers a retry that repeats this same click.
        configuration.mapResult(listOf(item.id))
            .doOnSuccess {
                viewState.changeTopBarMode()
                selectedIdsRelay.accept(mutableListOf(item.id))
            }
            .observeOn(schedulers.main())
            .bindSubscription({
                dialogRouter.exit()
                sendResult(it)
            }, { error ->
                showError(error) {
                    onPeopleClickListener(item)
                }
                Timber.d(error)
            })
    }

    override fun onRadioClickListener(id: Long) {
        // The selection updates before the debounce check, so even rapid clicks move the radio
        // mark.
        selectedIdsRelay.accept(mutableListOf(id))

        // click debouncing
        val newClickTime = Date().time
        // Clicks at 1000 and 1300 ms: the second is within 400 ms and returns, keeping 1000 as the
        // stored time. A click at 1450 then proceeds.
        if (Date().time - radioClickTime < 400L) return
        radioClickTime = newClickTime

        // SINGLE_WITH_EXIT sends the result on success. After a 200 ms delay,
        // SINGLE_WITH_CONTINUATION hands the id to the configuration and stays open; every other
        // mode exits.
        configuration.mapResult(listOf(id))
            .doOnSuccess {
                if (configuration.mode == ChoiceMode.SINGLE_WITH_EXIT) {
                    viewState.changeTopBarMode()
                    sendResult(it)
                }
            }
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.io())
            .delay(200L, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.main())
            .bindSubscription({
                when (configuration.mode) {
                    ChoiceMode.SINGLE_WITH_CONTINUATION -> {
                        configuration.onItemClickWithContinuation(id)
                    }
                    else -> dialogRouter.exit()
                }
            })
    }

    /**
     * A header adds or removes all of its children. Example: children 1, 2, 3 with 2 selected;
     * checking gives 2, 1, 3. A value toggles only its own id.
     */
    override fun onCheckedGroupListener(item: CheckableGroupElement, checked: Boolean) {
        selectedIdsRelay.value!!.let {
            when (item) {
                is CheckableGroupElement.Header -> {
                    if (checked) {
                        it.addAll(item.childIds.filterNot { childId -> it.contains(childId) })
                    } else {
                        it.removeAll(item.childIds)
                    }
                }
                is CheckableGroupElement.Value -> {
                    if (checked) {
                        if (!it.contains(item.id)) it.add(item.id)
                    } else {
                        it.remove(item.id)
                    }
                }
            }
            selectedIdsRelay.accept(it)
        }
    }

    override fun onStubErrorActionClick() {
        onRetryClick()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    private fun onRetryClick() {
        paginator.restart()
    }

    //endregion

    //region helpers

    private fun mergeWithSelected(source: List<Any>, selected: List<Long>) =
        if (configuration.mode == ChoiceMode.GROUP) {
            mergeCheckableGroupWithSelected(source, selected)
        } else {
            source.map {
                when (it) {
                    is PeopleCellElement -> it.copy(isChecked = selected.contains(it.id))
                    is RadioCellElement -> it.copy(isChecked = selected.contains(it.id))
                    is CheckCellElement -> it.copy(isChecked = selected.contains(it.id))
                    else -> it
                }
            }
        }

    private fun sendOnQueryChangedEvent() {
        // Sends nothing when the configured event name is null or blank.
        if (!isQueryChangedEventSent && configuration.params.onQueryChangedEventName.orEmpty().isNotBlank()) {
            AnalyticsInteractor.sendEvent(object : BaseAnalyticEvent {
                override val eventName = configuration.params.onQueryChangedEventName.orEmpty()
            })
            isQueryChangedEventSent = true
        }
    }

    /**
     * Example: title Contacts with 3 ids selected in MULTI mode shows Contacts (3). The other
     * modes never show a count.
     */
    private fun updateTitle() {
        resources.getString(configuration.titleRes).let { title ->
            val titleWithAmount =
                if (listOf(ChoiceMode.MULTI, ChoiceMode.GROUP).contains(configuration.mode)
                    && selectedIdsRelay.value!!.size > 0
                ) {
                    "$title (${selectedIdsRelay.value!!.size})"
                } else {
                    title
                }
            viewState.setTitle(titleWithAmount)
        }
    }

    /**
     * Миксит данные с селекций
     */
    private fun mergeCheckableGroupWithSelected(
        source: List<Any>,
        selected: List<Long>
    ): MutableList<Any> {
        // Elements that are neither headers nor values are dropped from the result.
        val checkableItems = mutableListOf<Any>()

        source.forEach {
            when (it) {
                is CheckableGroupElement.Header -> {
                    val checkAllChildren = it.childIds.all { id -> selected.contains(id) }
                    val checkItem = when {
                        // Checked first because all() on an empty child list is true, which would
                        // otherwise mark an empty header CHECKED.
                        it.childIds.isEmpty() -> it.copy(_state = ControlState.UNCHECKED)

                        checkAllChildren -> it.copy(_state = ControlState.CHECKED)

                        // Example: children 1 and 2 with only 1 selected gives PARTIALLY_CHECKED.
                        it.childIds.any { id -> selected.contains(id) } -> it.copy(
                            _state = ControlState.PARTIALLY_CHECKED
                        )

                        else -> it.copy(_state = ControlState.UNCHECKED)
                    }
                    // A spacing element precedes every header.
                    checkableItems.add(SpacingElement())
                    checkableItems.add(checkItem)
                }
                is CheckableGroupElement.Value -> {
                    checkableItems.add(it.copy(_state = toControlState(selected.contains(it.id))))
                }
            }
        }

        return checkableItems
    }

    //endregion

    //region observers

    private fun observeSearch() {
        // Every distinct query, including the initial empty one, shows the loader and updates the
        // top bar. skip(1) drops that initial value, so init's own restart is not repeated. Later
        // queries send the analytics event, and after 200 ms without further input they restart
        // pagination with the latest query.
        queryRelay
            .distinctUntilChanged()
            .observeOn(schedulers.main())
            .doOnNext { query ->
                showLoaderIfAllow()
                viewState.changeTopBar(query.isEmpty())
            }
            .observeOn(schedulers.io())
            .skip(1)
            .doOnNext { query ->
                sendOnQueryChangedEvent()
            }
            .debounce(200, TimeUnit.MILLISECONDS)
            .bindSubscriptionAsync({ paginator.restart() }, onError = { Timber.e(it) })
    }
    //endregion

    //region ui
    private fun showLoaderIfAllow() {
        if (configuration.withLoader) {
            viewState.showProgress()
        }
    }

    private fun sendResult(result: Any) {
        // A result code of zero or less disables delivery, so done and click handlers only exit.
        val resultCode = configuration.params.resultCode.takeIf { it.toInt() > 0 }
        if (resultCode != null) {
            ResultRegistrar.sendResult(resultCode.toInt(), result)
        }
    }

    private fun showError(e: Throwable, onRetry: () -> Unit) {
        viewState.hideKeyboard()
        // RealtorIsNotAvailable only hides the keyboard. Other errors show a network alert whose
        // retry clears the alert and reruns onRetry, while dismiss just clears it.
        if (e !is RealtorIsNotAvailable) {
            viewState.fillAlert(
                AlertUi.NetworkError(
                    {
                        viewState.fillAlert(AlertUi.Empty)
                        onRetry()
                    },
                    { viewState.fillAlert(AlertUi.Empty) }
                )
            )
        }
    }

    //endregion

    companion object
}
