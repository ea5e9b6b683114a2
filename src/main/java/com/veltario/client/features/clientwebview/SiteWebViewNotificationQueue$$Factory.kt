/*
 * Lets Toothpick build a SiteWebViewNotificationQueue through its no-argument constructor; with
 * both annotation checks false, the factory declares no scope or singleton binding for it.
 */
package com.veltario.client.features.clientwebview

import toothpick.Factory
import toothpick.Scope

internal class `SiteWebViewNotificationQueue$$Factory` : Factory<SiteWebViewNotificationQueue> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): SiteWebViewNotificationQueue {
        val notificationQueue = SiteWebViewNotificationQueue()

        return notificationQueue
    }

}
