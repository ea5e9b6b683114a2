/*
 * Builds FavoriteEstateDelegate for Toothpick by fetching each of its six dependencies from the
 * scope it is given and passing them to the constructor in parameter order. It uses that scope as
 * it is, with no redirection to a parent. It reports no scope or singleton annotation, so each
 * request creates a new delegate.
 */
package com.veltario.client.features.estate.favorite

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.tip.TooltipInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.uikit.snackbar.SnackBarInteractor
import toothpick.Factory
import toothpick.Scope

// Toothpick looks this factory up by its generated class name.
@Suppress("ConstantConditionIf")
class `FavoriteEstateDelegate$$Factory` : Factory<FavoriteEstateDelegate> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): FavoriteEstateDelegate {
        val targetScope = getTargetScope(scope)
        // The order must match the constructor: dialog router, schedulers, favorite interactor,
        // snackbar, network status, tooltip.
        val param1 = targetScope.getInstance(DialogRouter::class.java)
        val param2 = targetScope.getInstance(SchedulersProvider::class.java)
        val param3 = targetScope.getInstance(FavoriteInteractor::class.java)
        val param4 = targetScope.getInstance(SnackBarInteractor::class.java)
        val param5 = targetScope.getInstance(NetworkStatusService::class.java)
        val param6 = targetScope.getInstance(TooltipInteractor::class.java)
        return FavoriteEstateDelegate(param1, param2, param3, param4,param5,param6 )
    }

    /**
     * False, so Toothpick does not keep the created delegate as a singleton in the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
