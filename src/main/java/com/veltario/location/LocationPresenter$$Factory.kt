/*
 * Builds a LocationPresenter for Toothpick from four dependencies of the requesting scope, passed
 * in constructor order: schedulers, dialog router, activity command executor and the mobile
 * service interactor.
 */
package com.veltario.location

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.notification.mobileservices.location.MobileServiceInteractor

import toothpick.Factory
import toothpick.Scope

class `LocationPresenter$$Factory` : Factory<LocationPresenter> {

    override fun createInstance(scope: Scope): LocationPresenter {
        val targetScope = getTargetScope(scope)
        return LocationPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ActivityCommandExecutor::class.java),
            targetScope.getInstance(MobileServiceInteractor::class.java)
        )
    }

    /**
     * Returning the given scope and false for both flags means the presenter is neither tied to a
     * named scope nor kept as that scope's singleton.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
