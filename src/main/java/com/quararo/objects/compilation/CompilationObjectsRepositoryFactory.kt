/*
 * Builds CompilationObjectsRepository for Toothpick by looking up its four constructor
 * dependencies in the scope it is given.
 */
package com.quararo.objects.compilation

import com.core.stuffs.resources.ResourceManager
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.flat.NewHouseFlatRepository
import network.Http
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the "$$Factory" class name suffix.
class `CompilationObjectsRepository$$Factory` : Factory<CompilationObjectsRepository> {
    /**
     * With no scope annotation declared, Toothpick does not tie the created instance to a
     * particular scope.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Each dependency comes from the target scope, and getTargetScope returns the incoming scope
     * unchanged, so they resolve in whichever scope requested the repository.
     */
    override fun createInstance(scope: Scope): CompilationObjectsRepository {
        val targetScope = getTargetScope(scope)

        return CompilationObjectsRepository(
            http = targetScope.getInstance(Http::class.java),
            resourceManager = targetScope.getInstance(ResourceManager::class.java),
            estateRepository = targetScope.getInstance(EstateRepository::class.java),
            newHouseFlatRepository = targetScope.getInstance(NewHouseFlatRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope
}
