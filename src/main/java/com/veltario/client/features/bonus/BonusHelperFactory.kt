/*
 * Builds BonusHelper for Toothpick by taking its SnackBarInteractor and FragmentRouter from the
 * scope it is given. It reports no scope or singleton annotation.
 */
package com.veltario.client.features.bonus

import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.uikit.snackbar.SnackBarInteractor
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name
class `BonusHelper$$Factory` : Factory<BonusHelper> {

    override fun createInstance(scope: Scope): BonusHelper {
        val targetScope = getTargetScope(scope)
        val snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        return BonusHelper(snackBarInteractor, fragmentRouter)
    }

    /**
     * Returns the given scope unchanged, so the dependencies are resolved from the requesting
     * scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
