/*
 * Builds CallOutSettingsInteractor objects for a Toothpick scope: createInstance takes the scope
 * from getTargetScope, which here is the scope passed in, fetches a CallOutSettingsRepository from
 * it and passes it to the constructor, so every call produces a new interactor.
 */
package com.quararo.parsecatalogs.calloutsettings

import toothpick.Factory
import toothpick.Scope

class `CallOutSettingsInteractor$$Factory` : Factory<CallOutSettingsInteractor> {
    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): CallOutSettingsInteractor {
        return CallOutSettingsInteractor(
            getTargetScope(scope).getInstance(CallOutSettingsRepository::class.java)
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
