/*
 * Builds a DocumentDetailPresenter for Toothpick from four bindings read in the requesting scope:
 * the activity command executor, the dialog router, the schedulers provider and the network status
 * receiver.
 */
package com.veltario.coreandroid.documentdetail.viewer

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name.
class `DocumentDetailPresenter$$Factory` : Factory<DocumentDetailPresenter> {
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * No scope annotation, so each request creates a new presenter rather than reusing one.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): DocumentDetailPresenter {
        // A null scope makes the !! throw before any dependency is read.
        val targetScope = getTargetScope(scope)!!
        return DocumentDetailPresenter(
            targetScope.getInstance(ActivityCommandExecutor::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(NetworkStatusReceiver::class.java)
        )
    }
}
