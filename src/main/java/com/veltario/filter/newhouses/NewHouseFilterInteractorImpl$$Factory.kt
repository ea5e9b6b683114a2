/*
 * Toothpick factory that builds NewHouseFilterInteractorImpl from a SearchFilterInteractor and a
 * NewHouseFlatRepository taken from the given scope. It declares no scope annotations, and each
 * createInstance call builds a new instance.
 */
package com.veltario.filter.newhouses

import com.veltario.filter.SearchFilterInteractor
import com.quararo.objects.flat.NewHouseFlatRepository

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name
class `NewHouseFilterInteractorImpl$$Factory` : Factory<NewHouseFilterInteractorImpl> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): NewHouseFilterInteractorImpl {
        val localScope = getTargetScope(scope)
        return NewHouseFilterInteractorImpl(
            localScope.getInstance(SearchFilterInteractor::class.java),
            localScope.getInstance(NewHouseFlatRepository::class.java)
        )
    }
}
