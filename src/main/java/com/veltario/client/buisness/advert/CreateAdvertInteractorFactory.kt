/*
 * Builds a CreateAdvertInteractor for Toothpick by taking its CreateAdvertRepository from the
 * scope it is given.
 */
package com.veltario.client.buisness.advert

import com.veltario.client.data.repositories.advert.CreateAdvertRepository
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name
class `CreateAdvertInteractor$$Factory` : Factory<CreateAdvertInteractor> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * getTargetScope returns the scope unchanged, and both annotation checks report false, so the
     * interactor is unscoped and each creation resolves the repository again.
     */
    override fun createInstance(scope: Scope): CreateAdvertInteractor {
        return CreateAdvertInteractor(
            getTargetScope(scope).getInstance(CreateAdvertRepository::class.java)
        )
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
