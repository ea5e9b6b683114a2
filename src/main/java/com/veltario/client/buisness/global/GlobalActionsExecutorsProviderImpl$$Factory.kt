/*
 * Builds GlobalActionsExecutorsProviderImpl for Toothpick. It takes a GlobalActionInteractor and a
 * SignOutExecutor from the scope it is given and passes them to the constructor. Both flag methods
 * return false, so the result is tied to no scope annotation and is not kept as a scoped
 * singleton.
 */
package com.veltario.client.buisness.global

import com.core.models.data.global.GlobalActionInteractor
import com.veltario.client.buisness.global.executor.signout.SignOutExecutor

import toothpick.Factory
import toothpick.Scope

class `GlobalActionsExecutorsProviderImpl$$Factory` :
    Factory<GlobalActionsExecutorsProviderImpl> {

    override fun createInstance(scope: Scope): GlobalActionsExecutorsProviderImpl {
        val targetScope = getTargetScope(scope)
        val globalActionInteractor = targetScope.getInstance(GlobalActionInteractor::class.java)
        val signOutExecutor = targetScope.getInstance(SignOutExecutor::class.java)
        return GlobalActionsExecutorsProviderImpl(globalActionInteractor, signOutExecutor)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
