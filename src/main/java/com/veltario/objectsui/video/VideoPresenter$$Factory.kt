/*
 * Toothpick factory for VideoPresenter. createInstance resolves the schedulers, the network status
 * service, the dialog router and the Android Context, and passes them to the constructor by name.
 */
package com.veltario.objectsui.video

import android.content.Context
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

/**
 * Builds VideoPresenter from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `VideoPresenter$$Factory` : Factory<VideoPresenter> {

    override fun createInstance(scope: Scope): VideoPresenter = getTargetScope(scope).run {
        VideoPresenter(
            schedulers = getInstance(SchedulersProvider::class.java),
            networkStatusService = getInstance(NetworkStatusService::class.java),
            dialogRouter = getInstance(DialogRouter::class.java),
            context = getInstance(Context::class.java)
        )
    }

    /**
     * Lookups use the caller's scope as it is, so all four bindings must be reachable from the
     * scope the fragment asks in.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
