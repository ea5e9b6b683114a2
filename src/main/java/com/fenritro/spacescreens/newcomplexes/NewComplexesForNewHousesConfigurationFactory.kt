/*
 * Creates NewComplexesForNewHousesConfiguration for Toothpick by taking both interactors and the
 * params from the given scope. createInstance builds a new instance on every call, and the factory
 * reports no scope or singleton annotation.
 */
package com.fenritro.spacescreens.newcomplexes

import com.quararo.objects.space.newcomplex.NewComplexCatalogInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import toothpick.Factory
import toothpick.Scope

// Toothpick finds factories by the "$$Factory" class name suffix
class `NewComplexesForNewHousesConfiguration$$Factory` : Factory<NewComplexesForNewHousesConfiguration> {

    override fun createInstance(scope: Scope): NewComplexesForNewHousesConfiguration {
        // getTargetScope returns the scope unchanged, so every dependency must be reachable from
        // the scope passed in.
        val target = getTargetScope(scope)

        return NewComplexesForNewHousesConfiguration(
            newComplexCatalogInteractor = target.getInstance(NewComplexCatalogInteractor::class.java),
            relatedCitiesInteractor = target.getInstance(RelatedCitiesInteractor::class.java),
            params = target.getInstance(NewComplexesForNewHousesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
