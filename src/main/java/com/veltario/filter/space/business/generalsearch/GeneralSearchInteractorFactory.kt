/*
 * Creates GeneralSearchInteractor instances for Toothpick by pulling each constructor dependency
 * from the scope it is given.
 */
package com.veltario.filter.space.business.generalsearch

import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.space.builder.BuilderInteractor
import com.quararo.catalogs.space.district.DistrictInteractor
import com.quararo.objects.space.newcomplex.NewComplexCatalogInteractor
import com.quararo.objects.space.newcomplex.NewComplexInteractor
import com.quararo.parsecatalogs.metro.MetroStationInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix
class `GeneralSearchInteractor$$Factory` : Factory<GeneralSearchInteractor> {
    /**
     * The factory declares no scope annotation and no singleton-in-scope request, and it builds in
     * whatever scope it is handed.
     */
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Resolves all nine dependencies from the target scope, in the order of
     * GeneralSearchInteractor's constructor parameters. A new constructor parameter needs a
     * matching line here.
     */
    override fun createInstance(scope: Scope): GeneralSearchInteractor {
        val targetScope: Scope = getTargetScope(scope)
        return GeneralSearchInteractor(
            targetScope.getInstance(RelatedCitiesInteractor::class.java),
            targetScope.getInstance(DistrictInteractor::class.java),
            targetScope.getInstance(MetroStationInteractor::class.java),
            targetScope.getInstance(BuilderInteractor::class.java),
            targetScope.getInstance(NewComplexInteractor::class.java),
            targetScope.getInstance(NewComplexCatalogInteractor::class.java),
            targetScope.getInstance(CurrencyInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(KeyValueStorage::class.java)
        )
    }
}
