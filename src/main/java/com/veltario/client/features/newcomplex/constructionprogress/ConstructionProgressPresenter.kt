/*
 * Shows the construction-progress quarters of one new complex, one house at a time, and opens a
 * photo slider for a tapped photo. Creating the presenter starts a load. The result fills allData
 * and a list of distinct house filters, and the quarters of the first filter are shown. The filter
 * dialog offers those filters, and a chosen option narrows allData again without reloading. The
 * load callbacks and the click handlers share allData, filter and selectedFilter, so the handlers
 * only have data to work on after a load succeeds.
 */
package com.veltario.client.features.newcomplex.constructionprogress

import com.talmetec.AnalyticsInteractor
import com.core.models.data.newcomplex.gallery.Quarter
import com.core.models.data.newcomplex.gallery.QuarterFilter
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.di.NewComplexId
import com.veltario.client.features.newcomplex.constructionprogress.adapter.QuarterAdapter
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.objectsui.analytics.NewComplexAnalyticsEvent
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.objects.newcomplex.NewComplexInteractor
import javax.inject.Inject

class ConstructionProgressPresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    @NewComplexId newComplexId: PrimitiveWrapper<Long>,
    private val fragmentRouter: FragmentRouter,
    private val stubFacade: StubFacade,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val newComplexInteractor: NewComplexInteractor
) : RxMvpPresenter<ConstructionProgressView>(), PlaceholderView.Listener,
    QuarterAdapter.OnPhotoClickListener {

    private val newComplexId = newComplexId.value
    /**
     * Distinct house filters in the order their houses first appear in allData. It is empty until
     * a load succeeds, and it is empty only when allData is.
     */
    private var filter: List<QuarterFilter> = emptyList()
    /**
     * Stays null until the user picks an option, and loadData does not reset it.
     */
    private var selectedFilter: QuarterFilter? = null
    private var allData: List<Quarter> = emptyList()


    /**
     * The load begins when the presenter is constructed, before a view may be attached.
     */
    init {
        loadData()
    }


    /**
     * Retrying from the error stub repeats the whole load.
     */
    override fun onStubErrorActionClick() {
        loadData()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onPhotoClick(photo: String) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_BUILDPHOTO_SHOW)
        // Uses the first quarter in allData order that contains the tapped URL, and first throws
        // if no quarter does. indexOf below gives the first position of that URL within the
        // quarter.
        val q = allData.first { it.photo.any { p -> p == photo } }
        val photos = ArrayList(q.photo)
        val initPosition = photos.indexOf(photo)
        // The header is R.string.shared_quarter_year formatted with score and year, followed by a
        // comma and the house name.
        val title = resourceManager.getString(
            R.string.shared_quarter_year,
            q.score,
            q.year
        ) + ", ${q.nameGp}"
        val args = PhotoSliderFragment.Arguments(
            photosUrls = photos,
            selectedPosition = initPosition,
            header = title
        )
        dialogRouter.forward(PhotoSliderScreen(args))
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onFilterClick() {
        // Preselects the user's earlier choice, or else the first filter. With no filters yet, the
        // elvis return skips the dialog entirely.
        viewState.showFilterOptionsDialog(
            selected = selectedFilter ?: filter.firstOrNull() ?: return,
            options = filter
        )
    }

    fun onFilterOptionSelected(option: QuarterFilter) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_BUILDPHOTO_GP_FILTER)
        viewState.showLoader()
        selectedFilter = option
        // Keeps only the quarters whose newHouseId equals the option's id. It runs synchronously,
        // so the loader is replaced at once.
        viewState.showData(
            list = allData.filter { it.newHouseId == option.id }
        )
    }

    private fun loadData() {
        viewState.showLoader()
        // allData is set in doOnSuccess before map derives filter from the same list. map yields
        // Unit, so onSuccess reads both fields. The shown list holds quarters matching the first
        // filter's id, and an empty response gives an empty list. On error both fields keep their
        // previous values.
        bindSubscriptionAsync(
            newComplexInteractor.getByQuarterFromNetwork(newComplexId)
                .doOnSuccess { allData = it }
                .map {
                    filter = it.map(::toFilter).distinct()
                },
            onSuccess = {
                viewState.showData(
                    list = allData.filter { it.newHouseId == filter.firstOrNull()?.id }
                )
            },
            onError = viewState::showError
        )
    }

    /**
     * Builds one filter per quarter from its house id and name. distinct then keeps the first of
     * any equal filters.
     */
    private fun toFilter(quarter: Quarter): QuarterFilter = QuarterFilter(
        id = quarter.newHouseId,
        name = quarter.nameGp
    )
}
