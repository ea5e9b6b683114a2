/*
 * Toothpick factory that gets MaintenanceInteractor and Context from the given scope on each call
 * and builds a new StubFacadeImpl, reporting no scope annotations.
 */
package com.veltario.coreandroid.stub

import android.content.Context
import com.lantero.MaintenanceInteractor
import toothpick.Factory
import toothpick.Scope

class `StubFacadeImpl$$Factory` : Factory<StubFacadeImpl> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): StubFacadeImpl = StubFacadeImpl(
        maintenanceInteractor = scope.getInstance(MaintenanceInteractor::class.java),
        context = scope.getInstance(Context::class.java)
    )

    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
