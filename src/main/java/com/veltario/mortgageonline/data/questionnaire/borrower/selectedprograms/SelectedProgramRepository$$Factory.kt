/*
 * Toothpick factory that builds SelectedProgramRepository by resolving Http, ResourceManager and
 * SpecialProgramsRepository from the scope it is given. createInstance constructs a new repository
 * on each call, and the factory reports neither a scope nor a singleton annotation.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.selectedprograms

import com.core.stuffs.resources.ResourceManager
import com.quararo.parsecatalogs.specialprograms.SpecialProgramsRepository
import network.Http
import toothpick.Factory
import toothpick.Scope

class `SelectedProgramRepository$$Factory` : Factory<SelectedProgramRepository> {
    override fun createInstance(scope: Scope): SelectedProgramRepository {
        val targetScope = getTargetScope(scope)
        return SelectedProgramRepository(
            http = targetScope.getInstance(Http::class.java),
            resourceManager = targetScope.getInstance(ResourceManager::class.java),
            specialProgramsRepository = targetScope.getInstance(SpecialProgramsRepository::class.java),
        )
    }

    /**
     * Resolution happens in the caller's own scope, so all three dependencies must be reachable
     * from it.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
