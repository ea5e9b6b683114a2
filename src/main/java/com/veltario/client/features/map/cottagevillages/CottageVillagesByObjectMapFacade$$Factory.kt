/*
 * Builds a CottageVillagesByObjectMapFacade for Toothpick by taking each of its nine constructor
 * dependencies from the scope it is given. The factory declares no scope annotations, so how long
 * the facade lives depends on how the caller binds it.
 */
package com.veltario.client.features.map.cottagevillages

import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.SearchFilterInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.estate.EstateInteractor
import toothpick.Factory
import toothpick.Scope

class `CottageVillagesByObjectMapFacade$$Factory` : Factory<CottageVillagesByObjectMapFacade> {
    override fun createInstance(scope: Scope): CottageVillagesByObjectMapFacade =
        with(getTargetScope(scope)) {
            // Each argument is looked up by its class in the scope that getTargetScope returns,
            // and that is the caller's own scope.
            CottageVillagesByObjectMapFacade(
                parameter = getInstance(EstateListParametersParcelable::class.java),
                schedulers = getInstance(SchedulersProvider::class.java),
                estateInteractor = getInstance(EstateInteractor::class.java),
                searchFilterInteractor = getInstance(SearchFilterInteractor::class.java),
                bannerInteractor = getInstance(BannerInteractor::class.java),
                cityInteractor = getInstance(CityInteractor::class.java),
                resourceManager = getInstance(ResourceManager::class.java),
                currencyInteractor = getInstance(CurrencyInteractor::class.java),
                fragmentRouter = getInstance(FragmentRouter::class.java)
            )
        }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false, so the factory asks for no singleton or scoped binding itself. The
     * fragment's module adds singletonInScope for the facade.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
