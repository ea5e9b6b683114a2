/*
 * Shows a paged list of other flats related to the one being viewed and handles taps on that list.
 * The init block builds one NewHousesFilter from the screen parameters and then starts
 * PaginatorV2, which calls requestPage for each page and reports list, progress, empty and error
 * states back through its controller to the view. The filter is fixed once built, so every page,
 * retry and restart queries with the same criteria. Taps open a flat's detail screen or a photo
 * preview, while stub, retry and end-of-list events restart or extend the paginator.
 */
package com.veltario.client.features.detailedflat.anotherFlats

import com.arellomobile.mvp.InjectViewState
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.flat.list.FlatsPreviewUi
import com.core.models.di.IsRies
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.navigation.DetailedFlatScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.previewphoto.PreviewPhotoScreen
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.NewHouseSortingOptions
import com.veltario.filter.newhouses.NewHousesFilter
import com.veltario.filter.toNewHousesFilter
import com.veltario.objectsui.di.AnotherFlatsParamsParcelable
import com.veltario.objectsui.newcomplex.flatlist.adapter.FlatsListAdapter
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.currency.CurrencyInteractor

import io.reactivex.Single

@InjectViewState
class AnotherFlatsPresenter(
    override val schedulers: SchedulersProvider,
    @AnotherFlatsParamsParcelable private val listParams: AnotherFlatsFragment.AnotherFlatsParams,
    @IsRies private val isRies: PrimitiveWrapper<Boolean>,
    private val fragmentRouter: FragmentRouter,
    private val resourceManager: ResourceManager,
    private val stubFacade: StubFacade,
    private val dialogRouter: DialogRouter,
    private val currencyInteractor: CurrencyInteractor,
    private val searchFilterInteractor: SearchFilterInteractor
) : RxMvpPresenter<AnotherFlatsView>(), FlatsListAdapter.OnFlatItemClickListener,
    PlaceholderView.Listener {

    /**
     * Assigned once in init and read by requestPage on every page load.
     */
    private val filter: NewHousesFilter
    /**
     * The controller forwards each paginator state to the matching view method, and an empty
     * result is shown through showErrorEmpty.
     */
    private val paginator = PaginatorV2(::requestPage,
        object : PaginatorV2.EmptyViewController<FlatsPreviewUi> {
            override fun showData(data: List<FlatsPreviewUi>) {
                viewState.showFlats(data)
            }

            override fun showEmptyProgress() {
                viewState.showProgress()
            }

            override fun showEmptyView() {
                viewState.showErrorEmpty()
            }

            override fun showEmptyError(error: Throwable) {
                viewState.showError(error)
            }

            override fun hidePageLoadingError() {
                viewState.hidePageLoadingError()
            }

            override fun showPageLoadingProgress() {
                viewState.showPageProgress()
            }

            override fun showPageLoadingError(error: Throwable) {
                viewState.showPageLoadingError(error)
            }

            override fun hidePageLoadingProgress() {
                viewState.hidePageProgress()
            }
        })


    init {
        // With isSearchByFilter the current filter from searchFilterInteractor is the base,
        // otherwise an empty filter is, and the screen criteria set below overwrite those fields
        // in both cases.
        val filter = if (listParams.isSearchByFilter) {
            searchFilterInteractor.get().toNewHousesFilter(null)
        } else {
            NewHousesFilter()
        }
        // A missing room count falls back to one room, and a missing complex id gives an empty
        // complex list.
        val roomCount = listParams.roomsCount?.let { RoomsCount(it) }
            ?: RoomsCount(1)
        val newHousesId = listParams.newHousesId?.let { listOf(it.toLong())}
            ?: emptyList()
        // A given value pins both bounds to its whole metres (the filter holds whole metres), e.g.
        // 42 gives 42..42 and 42.5 gives 42..43. Null leaves both bounds open.
        val priceRange: Range<Long?> = listParams.square?.let {
            Range<Long?>(it.toLong(), kotlin.math.ceil(it).toLong())
        } ?: Range(null, null)
        // copy leaves every other field of the base filter as it was.
        this.filter = filter.copy(
            excludeId = listParams.currentId,
            roomsCount = roomCount,
            square = priceRange,
            isStudio = listParams.isStudio,
            newHouses = newHousesId,
        )

        // Runs only after filter is assigned, because the paginator's page requests go through
        // requestPage, which reads filter.
        paginator.restart()
    }

    /**
     * Each page maps to a 15-item window, so page 1 asks for offset 0 and page 3 for offset 30.
     * Every flat is converted with the currency for listParams.cityId, looked up once per flat
     * inside the inner map, and with isRies as its highlight flag. The request and conversion run
     * on the io scheduler, and results arrive on the main scheduler for the paginator.
     */
    private fun requestPage(page: Int): Single<List<FlatsPreviewUi>> {
        val sorting = NewHouseSortingOptions.DEFAULT
        val pagination = PaginationParams(
            limit = 15,
            offset = (page - 1) * 15
        )
        return searchFilterInteractor.getFlatsNewComplex(
            filter, sorting, pagination
        ).map { it.map { it.toPreviewUi(resource = resourceManager,
            currency = currencyInteractor.getByCityId(listParams.cityId),
            isHighlighted = isRies.value) } }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }


    /**
     * Passes shouldDisplayNewComplex and isSearchByFilter from this screen's parameters on to the
     * detail screen.
     */
    override fun onFlatItemClick(flat: FlatsPreviewUi) {
        fragmentRouter.forward(
            DetailedFlatScreen(
                flatId = flat.id,
                shouldDisplayNewComplex = listParams.shouldDisplayNewComplex,
                isSearchByFilter = listParams.isSearchByFilter,
            )
        )
    }

    override fun onImageItemClick(link: String) {
        dialogRouter.forward(PreviewPhotoScreen(link))
    }

    /**
     * Handled the same way as onRetry, by restarting the paginator.
     */
    override fun onStubErrorActionClick() {
        onRetry()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    fun OnControlItemClick(id: Long) {

    }

    companion object {
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onRetry() {
        paginator.restart()
    }

    /**
     * Both end of list and page retry ask the paginator for a new page, and PaginatorV2 itself
     * tracks which page number that is.
     */
    fun onEndReached() {
        paginator.loadNewPage()
    }

    fun onPageRetryClick() {
        paginator.loadNewPage()
    }
}
