/*
 * Builds WallCommerceCottagesInteractor for Toothpick by resolving WallCommerceCottagesRepository
 * in the requesting scope. Both Toothpick flags are false, so the interactor is tied to no scope.
 */
package com.quararo.parsecatalogs.wallcommercecottages


import toothpick.Factory
import toothpick.Scope

class `WallCommerceCottagesInteractor$$Factory` : Factory<WallCommerceCottagesInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): WallCommerceCottagesInteractor = with(getTargetScope(scope)) {
        WallCommerceCottagesInteractor(getInstance(WallCommerceCottagesRepository::class.java))
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
