/*
 * Loads every review of one new complex and shows them as a list whose items the user can collapse
 * and expand, report, or add to by opening the review form. The constructor starts the load and
 * subscribes the view to feedbackRelay. Any list pushed into the relay then reaches showData: the
 * loaded list, or a copy with one item toggled. The relay is the only holder of the current list,
 * and onContentClick reads it back to build the next list. The placeholder's error action reruns
 * the load, and back leaves through the fragment router.
 */
package com.veltario.client.features.feedback.reviewslist

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.newcomplex.NewComplexFeedbackAnalyticEvent
import com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor
import com.veltario.client.di.IsRentHouses
import com.veltario.client.di.NewComplexId
import com.veltario.client.features.newcomplex.FeedbackUi
import com.veltario.client.navigation.CreateFeedbackScreen
import com.veltario.client.navigation.HarassmentReportScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import com.jakewharton.rxrelay2.BehaviorRelay

@InjectViewState
class ReviewListPresenter(
    override val schedulers: SchedulersProvider,
    @NewComplexId
    private val newComplexId: PrimitiveWrapper<Long>,
    @IsRentHouses
    private val isRentHouses: PrimitiveWrapper<Boolean>,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val stubFacade: StubFacade,
    private val newComplexFeedbackInteractor: NewComplexFeedbackInteractor
) : RxMvpPresenter<ReviewListView>(), PlaceholderView.Listener, ReviewListDelegate.Listener {

    /**
     * Holds the latest list. BehaviorRelay replays its last value to new subscribers and exposes
     * it through value, which onContentClick reads. A relay never emits errors, so load failures
     * go to showError instead.
     */
    private val feedbackRelay = BehaviorRelay.create<List<FeedbackUi>>()

    init {
        // Starting the load before subscribing loses nothing, because BehaviorRelay hands its
        // latest value to a subscriber that arrives later.
        loadReviews()
        bindSubscriptionAsync(
            observable = feedbackRelay,
            onNext = viewState::showData
        )
    }

    /**
     * Each call shows progress first, then maps the domain items to FeedbackUi. On success it
     * pushes the list and sets the title from its size, so 3 reviews put "3" into the format
     * string. On a retry, the previous list stays in the relay until the new one arrives.
     */
    private fun loadReviews() {
        viewState.showProgress()
        bindSubscriptionAsync(
            single = newComplexFeedbackInteractor.getAllReviews(newComplexId.value).map { feedbackList ->
                feedbackList.map { it.toUi() }
            },
            onSuccess = { feedbackList ->
                feedbackRelay.accept(feedbackList)
                viewState.showTitle(resourceManager.getString(R.string.new_complex_feedback_about_concrete, feedbackList.size.toString()))
            },
            onError = viewState::showError
        )
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun openReviewScreen() {
        dialogRouter.forward(CreateFeedbackScreen(newComplexId.value, true, 0L, isRentHouses.value))
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    /**
     * The retry path reruns the whole load, including the progress state.
     */
    override fun onStubErrorActionClick() {
        loadReviews()
    }

    override fun onContentClick(item: FeedbackUi) {
        // Toggle the collapsed state of the clicked review
        feedbackRelay.accept(feedbackRelay.value.orEmpty().map {
            return@map if (it == item) it.copy(isCollapsed = !item.isCollapsed) else it
        })
        // item is the instance from before the toggle, so true means a collapsed review is being
        // expanded, and only that case sends READ_MORE.
        if (item.isCollapsed) {
            AnalyticsInteractor.sendEvent(NewComplexFeedbackAnalyticEvent.READ_MORE)
        }
    }

    override fun onReportClick(content: String) {
        // The report subject is formatted from the complex id and the reported review text.
        val subject = resourceManager.getString(R.string.report_on_newcomplex, newComplexId.value, content)
        dialogRouter.forward(HarassmentReportScreen(subject))
    }
}
