/*
 * Toothpick factory that builds a new AdvertHolder on every createInstance call, resolving
 * CreateAdvertInteractor from the given scope; with no scope annotations, no instance is reused.
 */
package com.veltario.client.features.advert.base

import com.veltario.client.buisness.advert.CreateAdvertInteractor

import toothpick.Factory
import toothpick.Scope

class `AdvertHolder$$Factory` : Factory<AdvertHolder> {
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope) = AdvertHolder(getTargetScope(scope).getInstance(CreateAdvertInteractor::class.java))

}
