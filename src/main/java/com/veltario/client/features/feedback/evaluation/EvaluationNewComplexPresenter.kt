/*
 * Drives the new-complex evaluation screen. It shows progress, loads the feedback criteria, then
 * loads the evaluations for the injected complex id. It maps each evaluation to a UI model using
 * those criteria and sends the list, or the error, to the view state. The placeholder's error
 * action reruns the same load, while its other action and back navigation are passed on to their
 * collaborators.
 */
package com.veltario.client.features.feedback.evaluation

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor
import com.veltario.client.data.database.feedback.toUi
import com.veltario.client.di.NewComplexId
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView

class EvaluationNewComplexPresenter constructor(
        override val schedulers: SchedulersProvider,
        @NewComplexId private val newComplexId: PrimitiveWrapper<Long>,
        private val fragmentRouter: FragmentRouter,
        private val stubFacade: StubFacade,
        private val newComplexFeedbackInteractor: NewComplexFeedbackInteractor
) : RxMvpPresenter<EvaluationNewComplexView>(), PlaceholderView.Listener {

    /**
     * Loading starts when the presenter is built, before any view attaches, so its results are
     * held in the view state until a view arrives.
     */
    init {
        loadEvaluations()
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        loadEvaluations()
    }

    private fun loadEvaluations() {
        viewState.showProgress()
        // Evaluations are requested only after the criteria arrive, because each toUi call needs
        // the whole criteria list. A failure in either step reaches showError.
        val source = newComplexFeedbackInteractor.getFeedbackCriteria()
                .flatMap { criteria ->
                    newComplexFeedbackInteractor.getEvaluations(newComplexId.value)
                            .map { evaluations -> evaluations.map { it.toUi(criteria) } }
                }

        bindSubscriptionAsync(
                single = source,
                onSuccess = { viewState.showEvaluations(it) },
                onError = viewState::showError
        )
    }
}
