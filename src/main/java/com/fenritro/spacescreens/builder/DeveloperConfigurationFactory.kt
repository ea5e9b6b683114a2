/*
 * Builds DeveloperConfiguration for the Toothpick injector. It resolves both interactors and the
 * DeveloperParams from the scope it is given, so all three must be bound there before
 * createInstance runs.
 */
package com.fenritro.spacescreens.builder

import com.quararo.catalogs.space.builder.BuilderInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import toothpick.Factory
import toothpick.Scope

class `DeveloperConfiguration$$Factory` : Factory<DeveloperConfiguration> {

    /**
     * No scope annotations are reported, and getTargetScope returns the passed scope unchanged, so
     * dependencies come from the caller's scope.
     */
    public override fun hasScopeAnnotation() = false

    public override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): DeveloperConfiguration {
        val targetScope = getTargetScope(scope)
        return DeveloperConfiguration(
                targetScope.getInstance(BuilderInteractor::class.java),
                targetScope.getInstance(RelatedCitiesInteractor::class.java),
                targetScope.getInstance(DeveloperParams::class.java)
        )
    }
}
