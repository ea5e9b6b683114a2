/*
 * Builds HarassmentReportPresenter for Toothpick by fetching each of its six constructor
 * dependencies from the scope it is given and passing them in. getTargetScope returns that same
 * scope unchanged, so all lookups happen in the caller's scope. Both annotation checks return
 * false, so the factory reports neither a scope annotation nor a singleton annotation.
 */
package com.veltario.client.features.harassmentreport

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.evaluation.EvaluationInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import toothpick.Factory
import toothpick.Scope

class `HarassmentReportPresenter$$Factory` : Factory<HarassmentReportPresenter> {

    override fun createInstance(scope: Scope): HarassmentReportPresenter {
        val targetScope = getTargetScope(scope)

        val snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java)
        val evaluationInteractor = targetScope.getInstance(EvaluationInteractor::class.java)
        val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val resourceManager: ResourceManager = targetScope.getInstance(ResourceManager::class.java)
        val schedulersProvider = targetScope.getInstance(
            SchedulersProvider::class.java
        )

        // The arguments are positional, so they must follow the constructor's parameter order;
        // swapping two interactors of compatible types would not be caught.
        return HarassmentReportPresenter(
            snackBarInteractor, evaluationInteractor, loaderOverlayInteractor, dialogRouter,
            resourceManager, schedulersProvider
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
