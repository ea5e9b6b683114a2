/*
 * A Toothpick factory that builds a GeneralSearchInteractor by asking a scope for each of its nine
 * constructor dependencies, passed in constructor order.
 */
package com.veltario.filter.business.generalsearch

import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.builder.BuilderInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.objects.create.definitionobject.DefinitionObjectInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `GeneralSearchInteractor$$Factory` : Factory<GeneralSearchInteractor> {
    override fun createInstance(scope: Scope): GeneralSearchInteractor {
        // getTargetScope returns the given scope unchanged, so every dependency is requested from
        // the caller's scope.
        val s = getTargetScope(scope)
        return GeneralSearchInteractor(
                s.getInstance(DistrictInteractor::class.java),
                s.getInstance(MetroStationInteractor::class.java),
                s.getInstance(BuilderInteractor::class.java),
                s.getInstance(NewComplexInteractor::class.java),
                s.getInstance(DefinitionObjectInteractor::class.java),
                s.getInstance(NewHouseInNewComplexInteractor::class.java),
                s.getInstance(CurrencyInteractor::class.java),
                s.getInstance(ResourceManager::class.java),
                s.getInstance(KeyValueStorage::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope
    /**
     * Both flags are false, meaning the factory reports no scope or singleton annotation, so
     * Toothpick treats the interactor as unscoped.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false

}
