/*
 * Drives a searchable single-choice list. Pages are requested from the configuration with the
 * current query, and the paginator hands the results to dataRelay. That list is joined with the
 * selected item, marked, optionally split under letter headers and sent to the view. Query edits
 * show the loader, fire one analytics event and restart paging after a 200 ms pause. A tap
 * replaces the selection, and Done closes the dialog and passes the selection to the
 * configuration.
 */
package com.fenritro.selector.simpleselector

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.recycler.screensconstructor.element.TextElement
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectAdapter
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectItem
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.simpleconfiguration.SimpleConfiguration
import com.fenritro.simpleconfiguration.SimpleConfigurationParams
import com.yandex.mapkit.MapKitFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SimpleSelectorPresenter(
  private val dialogRouter: DialogRouter,
  private val configuration: SimpleConfiguration<SimpleConfigurationParams>,
  override val schedulers: SchedulersProvider,
  private val stubFacade: StubFacade,
  private val networkStatusReceiver: NetworkStatusReceiver
) : RxMvpPresenter<SimpleSelectorView>(),
    PlaceholderView.Listener,
    SimpleSingleSelectAdapter.Listener {

  private val paginator: PaginatorV2<SimpleSelectorItem>
  /**
   * Current search text. It starts empty, so requestPage and showEmpty can read value!! before any
   * input.
   */
  private var queryRelay: BehaviorRelay<String> = BehaviorRelay.createDefault("")
  /**
   * Starts with the preselected item from the params. onDoneClick returns this value if the user
   * never taps an item.
   */
  private val selectedValueRelay: BehaviorRelay<SimpleSelectorItem> =
      BehaviorRelay.createDefault(configuration.params.selectedValue)

  private val dataRelay: BehaviorRelay<List<SimpleSelectorItem>> = BehaviorRelay.createDefault(emptyList())
  /**
   * Lets sendOnQueryChangedEvent report at most once for the life of this presenter.
   */
  private var isQueryChangedEventSent = false

  init {
    // Progress shows the loader when allowed, loaded data goes to dataRelay, and errors and empty
    // results pick their own screens.
    paginator = PaginatorV2(
        ::requestPage,
        object : PaginatorV2.EmptyViewController<SimpleSelectorItem> {
          override fun showEmptyProgress() {
            showLoaderIfAllow()
          }

          override fun showData(data: List<SimpleSelectorItem>) {
            dataRelay.accept(data)
          }

          override fun showEmptyError(error: Throwable) {
            onShowEmptyError(error)
          }

          override fun showEmptyView() {
            showEmpty()
          }
        }
    )

    // Copies the preselected item's text into the search field, if that text is not empty.
    setSearchQuery()
    observeSearch()

    // combineLatest re-emits when either relay changes, so a new selection re-marks the current
    // list without reloading it.
    transformData(
        Observable.combineLatest(
            dataRelay.observeOn(schedulers.main()),
            selectedValueRelay,
            BiFunction<List<SimpleSelectorItem>, SimpleSelectorItem, List<SimpleSingleSelectItem>> { data, selected ->
              mergeWithSelected(data, selected)
            }
        )
    )
        .bindSubscription(
            onNext = viewState::setData,
            onError = Timber::e
        )

    viewState.setConfiguration(configuration)
    // Starts the first load with the initial query.
    paginator.restart()
  }

  override fun onFirstViewAttach() {
    if (configuration.useMapKit) {
      MapKitFactory.getInstance().onStart()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    paginator.release()
    if (configuration.useMapKit) {
      MapKitFactory.getInstance().onStop()
    }
  }

  override fun onClickSimpleSingleListener(item: SimpleSingleSelectItem) {
    viewState.changeEnabledButton(true)
    selectedValueRelay.accept(
        SimpleSelectorItem(
            text = item.firstText,
            subText = item.firstSubText,
            secondText = item.secondText,
            secondSubText = item.secondSubText
        )
    )

    // With withReturnedQuery, the chosen item's text is written back into the search field.
    if (configuration.withReturnedQuery) {
      setSearchQuery()
    }
  }

  override fun onStubActionClick() {
    stubFacade.onActionClick()
  }

  override fun onStubErrorActionClick() {
    onRetryClick()
  }

  fun onBackClick() {
    dialogRouter.exit()
  }

  fun loadPage() {
    paginator.loadNewPage()
  }

  fun onRetryClick() {
    paginator.restart()
  }

  fun onQueryChanged(query: String) {
    queryRelay.accept(query)
  }

  fun onDoneClick() {
    dialogRouter.exit()
    configuration.sendResult(selectedValueRelay.value!!)
  }

  /**
   * The query is read when the request is built, so a restart after the debounce uses the latest
   * text.
   */
  private fun requestPage(pagingProgress: Int): Single<List<SimpleSelectorItem>> {
    return configuration
        .requestPage(pagingProgress, queryRelay.value!!)
        .doOnError(Timber::e)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
  }

  private fun mergeWithSelected(
    data: List<SimpleSelectorItem>,
    selectedValue: SimpleSelectorItem
  ) = data.map {
    // isSelected uses ==, so the mark follows SimpleSelectorItem's equals.
    SimpleSingleSelectItem(
        firstText = it.text,
        firstSubText = it.subText,
        secondText = it.secondText,
        secondSubText = it.secondSubText,
        isSelected = it == selectedValue
    )
  }

  private fun setSearchQuery() {
    if (selectedValueRelay.value!!.text.isNotEmpty()) {
      viewState.setQuery(selectedValueRelay.value!!.text)
    }
  }

  /**
   * distinctUntilChanged drops repeated text. skip(1) stops the initial "" from sending analytics
   * or restarting paging a second time, though it still sets the top bar. Typing "a" and then "ab"
   * within 200 ms shows the loader twice but restarts only once, for "ab".
   */
  private fun observeSearch() {
    queryRelay
        .distinctUntilChanged()
        .observeOn(schedulers.main())
        .doOnNext {
          showLoaderIfAllow()
          viewState.changeTopBar(it.isEmpty())
        }
        .observeOn(schedulers.io())
        .skip(1)
        .doOnNext {
          sendOnQueryChangedEvent()
        }
        .debounce(200, TimeUnit.MILLISECONDS)
        .bindSubscriptionAsync(
            onNext = { paginator.restart() },
            onError = Timber::e
        )
  }

  private fun transformData(data: Observable<List<SimpleSingleSelectItem>>): Observable<List<Any>> =
      data.map {
        // The non-empty check matters because reduce in insertHeaders throws on an empty list.
        if (configuration.withHeaders && it.isNotEmpty()) {
          insertHeaders(it)
        } else {
          it
        }
      }

  // Groups items by their first letter and puts a header element before each group.
  private fun insertHeaders(data: List<SimpleSingleSelectItem>): List<Any> =
      data
          .groupBy {
            // A blank firstText gives a header with null text. groupBy keeps keys in
            // first-appearance order and merges items whose keys are equal.
            TextElement(
                text = it.firstText.firstOrNull()?.toString()
            )
          }
          .map {
            mutableListOf<Any>(it.key)
                .apply {
                  addAll(it.value)
                }
          }
          .reduce { acc, it ->
            acc.addAll(it)
            acc
          }

  private fun sendOnQueryChangedEvent() {
    // A blank event name in the params turns the event off.
    if (!isQueryChangedEventSent && configuration.params.onQueryChangedEventName.isNotBlank()) {
      AnalyticsInteractor.sendEvent(object : BaseAnalyticEvent {
        override val eventName: String = configuration.params.onQueryChangedEventName
      })
      isQueryChangedEventSent = true
    }
  }

  private fun showEmpty() {
    // An empty result with no query prompts for input. With a query, it means nothing matched.
    if (queryRelay.value!!.isEmpty()) {
      viewState.showEnterText(configuration)
    } else {
      viewState.showEmpty()
    }
  }

  private fun showLoaderIfAllow() {
    if (configuration.withLoader) {
      viewState.showLoader()
    }
  }

  private fun onShowEmptyError(e: Throwable) {
    // Offline, the request's own error is replaced by NoNetworkException.
    if (networkStatusReceiver.isNetworkAvailable()) {
      viewState.showError(e)
    } else {
      viewState.showError(NoNetworkException())
    }
  }
}
