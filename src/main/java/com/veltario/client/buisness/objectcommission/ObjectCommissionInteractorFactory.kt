/*
 * Builds ObjectCommissionInteractor for the Toothpick injection library by fetching its repository
 * from the given scope, and reports no scope or singleton annotations.
 */
package com.veltario.client.buisness.objectcommission

import com.veltario.client.data.repositories.objectcommission.ObjectCommissionRepository
import toothpick.Factory
import toothpick.Scope

class `ObjectCommissionInteractor$$Factory` : Factory<ObjectCommissionInteractor> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): ObjectCommissionInteractor {
        // The !! throws NullPointerException if the scope passed in is null, because
        // getTargetScope returns it unchanged.
        return getTargetScope(scope)!!.getInstance(ObjectCommissionRepository::class.java)
            .let { ObjectCommissionInteractor(it) }
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
