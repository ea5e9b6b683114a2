/*
 * Builds PhotoSliderPresenter for the Toothpick DI library in the scope it is given, with no scope
 * or singleton annotation. It takes the dialog router, the activity command executor and the
 * schedulers from that scope, in constructor order.
 */
package com.veltario.coreandroid.photoslider

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name.
class `PhotoSliderPresenter$$Factory` : Factory<PhotoSliderPresenter> {
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): PhotoSliderPresenter {
        // A null scope fails here at once with a NullPointerException.
        val targetScope = getTargetScope(scope)!!
        return PhotoSliderPresenter(
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ActivityCommandExecutor::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }
}
