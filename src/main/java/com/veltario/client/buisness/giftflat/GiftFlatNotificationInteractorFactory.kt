/*
 * Toothpick factory for GiftFlatNotificationInteractor: it takes the resource manager and an
 * Android Context from the given scope and builds a new interactor on every call, with no scope or
 * singleton binding.
 */
package com.veltario.client.buisness.giftflat

import android.content.Context
import com.core.stuffs.resources.ResourceManager
import toothpick.Factory
import toothpick.Scope

class `GiftFlatNotificationInteractor$$Factory` : Factory<GiftFlatNotificationInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun createInstance(scope: Scope): GiftFlatNotificationInteractor {
        return with(getTargetScope(scope)) {
            GiftFlatNotificationInteractor(
                    getInstance(ResourceManager::class.java),
                    getInstance(Context::class.java))
        }
    }
}
