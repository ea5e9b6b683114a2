/*
 * Lets Toothpick create SiteWebViewNotificationQueue with no dependencies. Without a scope
 * annotation, each request can produce a new instance.
 */
package com.veltario.client.features.clientwebview

import toothpick.Factory
import toothpick.Scope

class `SiteWebViewNotificationQueue$$Factory` : Factory<SiteWebViewNotificationQueue> {

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope?) = scope

    override fun createInstance(scope: Scope?) = SiteWebViewNotificationQueue()

}
