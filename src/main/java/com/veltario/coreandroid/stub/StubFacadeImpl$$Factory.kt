/*
 * Toothpick factory that builds StubFacadeImpl from two dependencies it looks up in the scope it
 * is given.
 */
package com.veltario.coreandroid.stub

import android.content.Context
import com.lantero.MaintenanceInteractor
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name.
class `StubFacadeImpl$$Factory` : Factory<StubFacadeImpl> {
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * False here, together with the false below, means a new instance is built on each
     * createInstance call.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): StubFacadeImpl {
        // Throws a NullPointerException if Toothpick passes a null scope.
        val targetScope = getTargetScope(scope)!!
        val param1 = targetScope.getInstance(MaintenanceInteractor::class.java)
        val param2 = targetScope.getInstance(Context::class.java)
        return StubFacadeImpl(param1, param2)
    }
}
