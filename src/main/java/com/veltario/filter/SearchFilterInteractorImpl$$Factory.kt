/*
 * Creates SearchFilterInteractorImpl for the Toothpick injector. It looks up each of the eleven
 * constructor dependencies in the scope it is given and passes them to the constructor. Returning
 * false from both annotation checks means the binding is neither tied to a scope nor held as a
 * singleton.
 */
package com.veltario.filter

import com.veltario.filter.business.generalsearch.GeneralSearchInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.flat.NewHouseFlatRepository
import com.quararo.objects.newcomplex.NewComplexRepository
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile
import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `SearchFilterInteractorImpl$$Factory`: Factory<SearchFilterInteractorImpl> {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): SearchFilterInteractorImpl {
        // getTargetScope returns the scope it is given, so every dependency is resolved from the
        // scope that asked for the interactor.
        val targetScope = getTargetScope(scope)
        val param1 = targetScope.getInstance(KeyValueStorage::class.java)
        val param2 = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val param3 = targetScope.getInstance(CityInteractor::class.java)
        val param4 = targetScope.getInstance(EstateRepository::class.java)
        val param5 = targetScope.getInstance(NewComplexRepository::class.java)
        val param6 = targetScope.getInstance(CottageVillageRepository::class.java)
        val param7 = targetScope.getInstance(CurrencyInteractor::class.java)
        // The lookup uses the raw ProfileInteractor class, so the CommonProfile type argument
        // cannot be checked at runtime; the @Suppress above covers this cast.
        val param8 = targetScope.getInstance(ProfileInteractor::class.java) as ProfileInteractor<CommonProfile>
        val param9 = targetScope.getInstance(FilterInitializerInteractor::class.java)
        val param10 = targetScope.getInstance(NewHouseFlatRepository::class.java)
        val param11 = targetScope.getInstance(GeneralSearchInteractor::class.java)
        // The arguments must stay in the same order as the parameters of
        // SearchFilterInteractorImpl's constructor, because several of them could not be told
        // apart by type alone.
        return SearchFilterInteractorImpl(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
