/*
 * Toothpick factory that builds an UnauthorizedFavoriteInteractorDelegate from the
 * FavoriteRepository found in the given scope. The target scope is the incoming scope, and both
 * annotation checks return false, so every createInstance call constructs a fresh delegate.
 */
package com.veltario.client.buisness.favorite

import com.veltario.client.data.favorite.FavoriteRepository
import toothpick.Factory
import toothpick.Scope

class `UnauthorizedFavoriteInteractorDelegate$$Factory` : Factory<UnauthorizedFavoriteInteractorDelegate> {
    override fun createInstance(scope: Scope): UnauthorizedFavoriteInteractorDelegate {
        return UnauthorizedFavoriteInteractorDelegate(
                getTargetScope(scope).getInstance(FavoriteRepository::class.java)
        )
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
