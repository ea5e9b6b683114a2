/*
 * Presenter behind the project declaration dialog. It asks the interactor once for the
 * declarations of the injected complex id, passes the result to the view, and closes the dialog on
 * back.
 */
package com.veltario.objectsui.newcomplexold.projectdeclararion

import com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationView
import com.veltario.objectsui.newcomplex.projectDeclararion.`ProjectDeclarationView$$State`

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.objectsui.di.NewComplexId

/**
 * Loads the complex's project declarations (one file per house).
 */
@InjectViewState
class ProjectDeclarationPresenter(
    @NewComplexId private val newComplexId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val newComplexInteractor: NewComplexInteractor
) : RxMvpPresenter<ProjectDeclarationView>() {

    /**
     * Moxy calls this once per presenter, when the first view attaches, so the request is not
     * repeated when the view is recreated.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The result reaches the fragment through viewState, never through a direct reference to
        // it.
        bindSubscriptionAsync(
            single = newComplexInteractor.getProjectDeclarationById(newComplexId.value),
            onSuccess = { viewState.showProjectDeclarations(it) }
        )
    }

    fun onBackPress() {
        // Closing goes through the dialog router.
        dialogRouter.exit()
    }
}
