/*
 * Toothpick factory that builds NewHouseFilterInteractorImpl. createInstance first resolves the
 * target scope, then pulls a SearchFilterInteractor and a NewHouseFlatRepository from that scope
 * and passes them to the constructor in that order. Both annotation flags return false, so this
 * factory does not scope or share the instance.
 */
package com.veltario.filter.space.newhouses

import com.veltario.filter.space.SearchFilterInteractor
import com.quararo.objects.space.flat.NewHouseFlatRepository

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name
class `NewHouseFilterInteractorImpl$$Factory` : Factory<NewHouseFilterInteractorImpl> {

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Returns the given scope unchanged, because there is no scope annotation to select a
     * different one.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): NewHouseFilterInteractorImpl {
        val localScope = getTargetScope(scope)
        return NewHouseFilterInteractorImpl(
                localScope.getInstance(SearchFilterInteractor::class.java),
                localScope.getInstance(NewHouseFlatRepository::class.java)
        )
    }
}
