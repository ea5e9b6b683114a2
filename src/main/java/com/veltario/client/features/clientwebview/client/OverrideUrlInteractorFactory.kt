/*
 * Toothpick factory that builds a new OverrideUrlInteractor on every call, taking its
 * OfficeInteractor from the given scope. Both scope flags are false, so the caller's scope is used
 * unchanged.
 */
package com.veltario.client.features.clientwebview.client

import com.quararo.catalogs.office.OfficeInteractor
import toothpick.Factory
import toothpick.Scope

class `OverrideUrlInteractor$$Factory` : Factory<OverrideUrlInteractor> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): OverrideUrlInteractor {
        return OverrideUrlInteractor(
            getTargetScope(scope).getInstance(OfficeInteractor::class.java)
        )
    }
}
