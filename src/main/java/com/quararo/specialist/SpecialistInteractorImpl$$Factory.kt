/*
 * Builds SpecialistInteractorImpl for Toothpick by asking the requesting scope for
 * SpecialistRepository. The instance passed in is whatever that scope binds to that type.
 */
package com.quararo.specialist

import toothpick.Factory
import toothpick.Scope

class `SpecialistInteractorImpl$$Factory` : Factory<SpecialistInteractorImpl> {

    override fun createInstance(scope: Scope): SpecialistInteractorImpl {
        val targetScope = getTargetScope(scope)
        return SpecialistInteractorImpl(targetScope.getInstance(SpecialistRepository::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
