/*
 * Creates EgrnInteractor instances for a Toothpick scope, resolving the EgrnRepository dependency
 * from the scope it is given and declaring neither a scope nor a singleton annotation.
 */
package com.veltario.client.buisness.estate.egrn

import com.veltario.client.data.repositories.egrn.EgrnRepository
import toothpick.Factory
import toothpick.Scope

class `EgrnInteractor$$Factory` : Factory<EgrnInteractor> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): EgrnInteractor {
        // A null scope fails here with a NullPointerException, because getTargetScope returns its
        // argument unchanged.
        val egrnRepository: EgrnRepository = getTargetScope(scope)!!.getInstance(EgrnRepository::class.java)
        return EgrnInteractor(egrnRepository)
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
