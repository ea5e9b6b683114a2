/*
 * Builds NotificationHandler objects for the Toothpick injector: createInstance pulls each of the
 * seven constructor dependencies from the scope it is given and passes them straight into the
 * constructor.
 */
package com.veltario.client.services.firebase

import com.veltario.client.features.bottomtabs.BottomTabHolder
import com.veltario.client.features.clientwebview.SiteWebViewNotificationQueue
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

// Toothpick looks this factory up by the "$$Factory" class name
class `NotificationHandler$$Factory` : Factory<NotificationHandler> {

    /**
     * Returns the caller's scope unchanged, so every dependency resolves from whichever scope asks
     * for a NotificationHandler.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both annotation checks report false, telling Toothpick the handler carries neither a scope
     * annotation nor a provides-singleton annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): NotificationHandler {
        val targetScope = getTargetScope(scope)
        // Argument order must match the NotificationHandler constructor parameters one for one.
        return NotificationHandler(
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(RootFragmentRouter::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(BottomTabHolder::class.java),
            targetScope.getInstance(LoaderOverlayInteractor::class.java),
            targetScope.getInstance(SiteWebViewNotificationQueue::class.java)
        )
    }
}
