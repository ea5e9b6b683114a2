/*
 * Toothpick factory that resolves UsefulDocumentsRepository from the given scope and wraps it in a
 * new UsefulDocumentsInteractor; with no scope annotation, Toothpick calls it for each request.
 */
package com.veltario.client.buisness.usefuldocuments

import toothpick.Factory
import toothpick.Scope

class `UsefulDocumentsInteractor$$Factory`: Factory<UsefulDocumentsInteractor> {
    
    override fun createInstance(scope: Scope): UsefulDocumentsInteractor {
        val usefulDocumentsRepository = getTargetScope(scope).getInstance(UsefulDocumentsRepository::class.java)
        return UsefulDocumentsInteractor(usefulDocumentsRepository)
    }
    
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope = scope
    
}
