/*
 * Toothpick factory that takes ResourceManager from the given scope and builds a
 * UsefulDocumentsRepository; it declares no scope annotations, so a new repository is made for
 * each request.
 */
package com.veltario.client.buisness.usefuldocuments

import com.core.stuffs.resources.ResourceManager
import toothpick.Factory
import toothpick.Scope

class `UsefulDocumentsRepository$$Factory`: Factory<UsefulDocumentsRepository> {
    
    override fun createInstance(scope: Scope): UsefulDocumentsRepository {
        val resource = getTargetScope(scope).getInstance(ResourceManager::class.java)
        return UsefulDocumentsRepository(resource)
    }
    
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope = scope
    
}
