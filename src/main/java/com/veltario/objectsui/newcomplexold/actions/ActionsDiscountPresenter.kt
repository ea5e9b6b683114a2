/*
 * On the first attach, the presenter shows progress and asks the interactor for the bound
 * complex's actions. It maps each one to a preview item and sends either the list or the error to
 * the view. Back exits through the dialog router, and the placeholder's other action goes to
 * StubFacade.
 */
package com.veltario.objectsui.newcomplexold.actions

import com.veltario.objectsui.newcomplex.actions.ActionsDiscountView
import com.veltario.objectsui.newcomplex.actions.`ActionsDiscountView$$State`
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountAdapter

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.objectsui.di.NewComplexId
import com.veltario.uikit.placeholder.PlaceholderView

/**
 * Loads the complex's promotions and discounts; the placeholder's retry loads them again.
 */
@InjectViewState
class ActionsDiscountPresenter(
    @NewComplexId private val newComplexId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val stubFacade: StubFacade,
    private val newComplexInteractor: NewComplexInteractor
) : RxMvpPresenter<ActionsDiscountView>(), PlaceholderView.Listener {

    /**
     * The MVP library runs this once per presenter, so a view recreated with the same presenter
     * gets its result from the view state, not from a new request.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    private fun load() {
        // Progress is set before subscribing, so a retry also switches the screen from the
        // placeholder back to the loader.
        viewState.showProgress()
        bindSubscriptionAsync(
            single = newComplexInteractor.getActionsById(newComplexId.value).map { actions -> actions.map { it.toPreviewUi() } },
            onSuccess = { viewState.showActionsDiscount(it) },
            onError = { viewState.showError(it) }
        )
    }

    fun onBackPress() {
        dialogRouter.exit()
    }

    /**
     * This is the error placeholder's retry, since the fragment fills the placeholder with this
     * presenter as listener. It repeats the whole load, including the progress state.
     */
    override fun onStubErrorActionClick() {
        load()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }
}
