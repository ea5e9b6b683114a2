/*
 * Drives the screen listing all feedback on one specialist, loading reviews page by page through
 * PaginatorV2, whose callbacks forward progress, errors and data to the view state. Loading starts
 * in init, so the first page is requested as soon as the presenter is built. The view reports
 * scroll end, retries, stub actions, report clicks and back presses, which become paginator calls
 * or DialogRouter navigation.
 */
package com.veltario.client.features.specialistslist.feedbackall

import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackUi
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.specialists.SpecialistFeedbackSpaceInteractor
import com.veltario.client.di.SpecialistId
import com.veltario.client.features.specialistslist.detail.SpecialistFeedbackDelegate
import com.veltario.client.navigation.HarassmentReportScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView

import io.reactivex.Single

import timber.log.Timber

class SpecialistFeedbackAllReviewsPresenter(
        @param:SpecialistId private val specialistIdWrapper: PrimitiveWrapper<Long>,
        private val dialogRouter: DialogRouter,
        private val specialistFeedbackSpaceInteractor: SpecialistFeedbackSpaceInteractor,
        private val resourceManager: ResourceManager,
        private val stubFacade: StubFacade,
        override val schedulers: SchedulersProvider)
    : RxMvpPresenter<SpecialistFeedbackAllReviewsView>(), PlaceholderView.Listener, SpecialistFeedbackDelegate.SpecialistFeedbackListener {

    private val specialistId: Long = specialistIdWrapper.value

    /**
     * paginator must be initialised before init calls refresh, which is why it is declared above
     * the init block; Kotlin runs property initialisers and init blocks in declaration order.
     */
    private val paginator = PaginatorV2<SpecialistFeedbackUi>(::requestPage, object : PaginatorV2.EmptyViewController<SpecialistFeedbackUi> {
        override fun showPageLoadingError(error: Throwable) {
            viewState.showPageLoadingError(error)
        }

        override fun showPageLoadingProgress() {
            viewState.showPageProgress()
        }

        override fun hidePageLoadingProgress() {
            viewState.hidePageProgress()
        }

        override fun hidePageLoadingError() {
            viewState.hidePageLoadingError()
        }

        override fun showData(items: List<SpecialistFeedbackUi>) {
            viewState.showData(items)
        }

        override fun showEmptyError(error: Throwable) {
            viewState.showError(error)
        }
    })

    init {
        refresh()
    }

    // Pages are numbered from 1
    fun requestPage(page: Int): Single<List<SpecialistFeedbackUi>> {
        // Each page holds 15 items, so page 3 gives offset (3 - 1) * 15 = 30. Fetching runs on the
        // io scheduler and results arrive on main, where errors are also logged before they reach
        // the paginator.
        return specialistFeedbackSpaceInteractor.getFeedback(specialistId, PaginationParams(15, (page - 1) * 15))
                .map {
                    it.map { it.toUi() }
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnError(Timber::e)
    }

    fun onEndReached() {
        paginator.loadNewPage()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        // A failed first load restarts through refresh, which also shows the full-screen loader
        // again before reloading.
        refresh()
    }

    override fun onFeedbackReportClick(content: String) {
        // The report text comes from a string resource that takes the specialist id and the
        // feedback content as format arguments.
        dialogRouter.forward(HarassmentReportScreen(resourceManager.getString(R.string.report_on_feedback, specialistId, content)))
    }

    private fun refresh() {
        viewState.showLoader()
        paginator.refresh()
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun onPageRetryClick() {
        paginator.loadNewPage()
    }

    companion object

}
