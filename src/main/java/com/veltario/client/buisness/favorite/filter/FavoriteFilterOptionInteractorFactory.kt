/*
 * Toothpick factory that builds a new FavoriteFilterOptionInteractor on each createInstance call,
 * with no scope binding, so each instance has its own relay.
 */
package com.veltario.client.buisness.favorite.filter

import toothpick.Factory
import toothpick.Scope

class `FavoriteFilterOptionInteractor$$Factory` : Factory<FavoriteFilterOptionInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun createInstance(scope: Scope) = FavoriteFilterOptionInteractor()
}
