/*
 * Base for map screens that feed a paged slider. PaginatorV2 fetches pages through the subclass's
 * requestPage and reports back through its view controller, which turns each callback into a
 * MapSliderState pushed onto one BehaviorRelay. UI code reads the states through
 * observeSliderState and drives paging with restartSlider, refreshSlider and loadNextSliderPage.
 * Subclasses supply the map options, coordinates, city and click handling.
 */
package searchmap.implementation

import com.core.models.data.city.City
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.stuffs.android.recycler.PaginatorV2
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import searchmap.data.MapSliderState
import searchmap.data.PageLoadingState

abstract class MapFacade {


    /**
     * Set only through setSelectedIds, and a null list is stored as is; subclasses can read it.
     */
    protected var selectedClusterIds: List<Long>? = null
        private set

    /**
     * Keeps the latest slider state and replays it to each new subscriber. It starts empty, so
     * nothing is emitted until the paginator first calls the view controller.
     */
    private val sliderState = BehaviorRelay.create<MapSliderState>()

    open val allowDisable: Boolean = false

    open val paginator = PaginatorV2(
        pageRequest = { page ->
            requestPage(page)
        },
        viewController = object : PaginatorV2.EmptyViewController<Any> {
            override fun showData(data: List<Any>) {
                sliderState.accept(MapSliderState.Content(data, PageLoadingState.LOADED))
            }

            override fun showEmptyProgress() {
                sliderState.accept(MapSliderState.Progress)
            }

            override fun hideData() {
                sliderState.accept(MapSliderState.Hidden)
            }

            override fun showEmptyError(error: Throwable) {
                sliderState.accept(MapSliderState.Error(error))
            }

            override fun showPageLoadingProgress() {
                acceptPageLoadingState(
                    relay = sliderState,
                    state = PageLoadingState.LOADING
                )
            }

            override fun showPageLoadingError(error: Throwable) {
                acceptPageLoadingState(
                    relay = sliderState,
                    state = PageLoadingState.ERROR
                )
            }

            // The final data list is ignored here; only the pageState of the current Content state
            // becomes LOADED.
            override fun endLoadingAllData(data: List<Any>) {
                acceptPageLoadingState(
                    relay = sliderState,
                    state = PageLoadingState.LOADED
                )
            }


        }
    )


    /**
     * hide() exposes the relay as a plain Observable, so callers cannot push states into it.
     */
    open fun observeSliderState(): Observable<MapSliderState> = sliderState.hide()


    open val cityId: Long = DEFAULT_CITY_ID

    private fun acceptPageLoadingState(
        relay: BehaviorRelay<MapSliderState>,
        state: PageLoadingState
    ) {
        // Only a Content state is rewritten. For example, Content(items, LOADED) given LOADING
        // becomes Content(items, LOADING) with the same items. While the state is Progress, Hidden
        // or Error, or before any state has been set, the call does nothing.
        val value = relay.value
        if (value is MapSliderState.Content) relay.accept(value.copy(pageState = state))
    }

    abstract fun observeMapState(): Observable<List<ItemOption>>

    abstract fun getDefaultOption(): FilterOption

    abstract fun getSelectedOption(): FilterOption

    abstract fun setFilterOptions(option: FilterOption)

    abstract fun onEstateListClick(estateListParameters: EstateListParametersParcelable)

    abstract fun onFavoriteClick(
        id: Long,
        estateClass: EstateClass?,
        favorite: Boolean,
        isFlat: Boolean
    )

    open fun observeMapMove(): Observable<Any> {
        // By default this emits a single true and completes; it is open so subclasses can replace
        // it.
        return Observable.just(true)
    }


    abstract fun onSliderItemClick(
        id: Long,
        estateClass: EstateClass?
    )


    abstract fun getCoordinates(): Single<List<ObjectCoordinates>>

    abstract fun getMapCity(): Single<City>

    fun setSelectedIds(ids: List<Long>?) {
        selectedClusterIds = ids
    }


    fun restartSlider() {
        paginator.restart()
    }

    fun refreshSlider() {
        paginator.refresh()
    }

    fun loadNextSliderPage() {
        paginator.loadNewPage()
    }


    /**
     * Called by the paginator's pageRequest with the number of each page it loads.
     */
    protected abstract fun requestPage(page: Int): Single<List<Any>>


}
