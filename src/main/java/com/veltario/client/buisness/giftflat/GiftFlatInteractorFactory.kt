/*
 * Toothpick factory for GiftFlatInteractor: it resolves the repository and the denied-action
 * interactor from the scope passed in and builds a new interactor on every call, with no scope or
 * singleton binding.
 */
package com.veltario.client.buisness.giftflat

import com.veltario.client.data.repositories.giftflat.GiftFlatRepository
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import toothpick.Factory
import toothpick.Scope

class `GiftFlatInteractor$$Factory` : Factory<GiftFlatInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun createInstance(scope: Scope): GiftFlatInteractor {
        return with(getTargetScope(scope)) {
            GiftFlatInteractor(
                getInstance(GiftFlatRepository::class.java),
                getInstance(DeniedActionInteractor::class.java))
        }
    }
}
