package com.fenritro.screens.deadline

import toothpick.Factory
import toothpick.Scope

/**
 * Builds DeadlinesConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `DeadlinesConfiguration$$Factory` : Factory<DeadlinesConfiguration> {

    override fun createInstance(scope: Scope): DeadlinesConfiguration = getTargetScope(scope).run {
        DeadlinesConfiguration(
            params = getInstance(DeadlinesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
