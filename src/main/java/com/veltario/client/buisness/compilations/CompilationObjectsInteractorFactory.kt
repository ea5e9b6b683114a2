/*
 * Toothpick factory that builds the compilation objects interactor with the repository from the
 * given scope. Each call creates a new interactor with its own filter relay.
 */
package com.veltario.client.buisness.compilations

import com.quararo.objects.compilation.CompilationObjectsRepository

import toothpick.Factory
import toothpick.Scope

class `CompilationObjectsInteractor$$Factory` : Factory<CompilationObjectsInteractor> {
    override fun createInstance(scope: Scope): CompilationObjectsInteractor {
        return CompilationObjectsInteractor(
            compilationObjectsRepository = getTargetScope(scope).getInstance(CompilationObjectsRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
