/*
 * Toothpick factory that builds a new BonusBannerRepository from the KeyValueStorage bound in the
 * requesting scope.
 */
package com.veltario.client.data.banner

import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix
class `BonusBannerRepository$$Factory` : Factory<BonusBannerRepository> {
    /**
     * Both annotation flags below return false, so Toothpick treats the binding as unscoped and
     * asks this method for a fresh repository.
     */
    override fun createInstance(scope: Scope): BonusBannerRepository {
        return BonusBannerRepository(
                getTargetScope(scope).getInstance(KeyValueStorage::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
