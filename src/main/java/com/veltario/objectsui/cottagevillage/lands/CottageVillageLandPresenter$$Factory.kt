/*
 * Resolves all six constructor arguments of CottageVillageLandPresenter from the given scope.
 * getTargetScope returns that same scope, and both annotation checks answer false, so Toothpick
 * binds the presenter to no particular scope.
 */
package com.veltario.objectsui.cottagevillage.lands

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.di.CottageVillageId
import toothpick.Factory
import toothpick.Scope

/**
 * Builds CottageVillageLandPresenter from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `CottageVillageLandPresenter$$Factory` : Factory<CottageVillageLandPresenter> {

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): CottageVillageLandPresenter = getTargetScope(scope).run {
        // The village id is fetched by the CottageVillageId name and cast to
        // PrimitiveWrapper<Long>. That cast is unchecked, which is why createInstance carries
        // @Suppress.
        CottageVillageLandPresenter(
            cottageVillageId = getInstance(PrimitiveWrapper::class.java, CottageVillageId::class.java.name) as PrimitiveWrapper<Long>,
            schedulers = getInstance(SchedulersProvider::class.java),
            fragmentRouter = getInstance(FragmentRouter::class.java),
            resourceManager = getInstance(ResourceManager::class.java),
            currencyInteractor = getInstance(CurrencyInteractor::class.java),
            cottageVillageRepository = getInstance(CottageVillageRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
