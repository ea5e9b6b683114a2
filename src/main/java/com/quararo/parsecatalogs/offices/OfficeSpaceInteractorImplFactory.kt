package com.quararo.parsecatalogs.offices

import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name
class `OfficeSpaceInteractorImpl$$Factory` : Factory<OfficeSpaceInteractorImpl> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Resolves the repository from the given scope. With no scope or singleton annotation
     * declared, each call builds a new interactor.
     */
    override fun createInstance(scope: Scope): OfficeSpaceInteractorImpl {
        val officeSpaceRepository = getTargetScope(scope).getInstance(OfficeSpaceRepository::class.java)
        return OfficeSpaceInteractorImpl(officeSpaceRepository)
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
