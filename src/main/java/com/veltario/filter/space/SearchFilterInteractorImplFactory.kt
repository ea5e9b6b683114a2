/*
 * Builds SearchFilterInteractorImpl for the Toothpick container. It fetches each of the eleven
 * constructor dependencies from the target scope by its class, casts it, and passes it to the
 * constructor by name. The factory declares no scope or singleton annotation, and getTargetScope
 * returns the requesting scope unchanged.
 */
package com.veltario.filter.space

import com.veltario.filter.FilterInitializerInteractor as FilterInitializerInteractorOld
import com.veltario.filter.space.business.generalsearch.GeneralSearchInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.objects.`object`.ObjectsRepository
import com.quararo.objects.space.flat.NewHouseFlatRepository
import com.quararo.objects.space.newcomplex.NewComplexRepository
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import com.dorroro.profile.core.data.CommonProfile
import com.dorroro.profile.core.space.ProfileInteractor
import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `SearchFilterInteractorImpl$$Factory` : Factory<SearchFilterInteractorImpl> {

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): SearchFilterInteractorImpl {
        val targetScope = getTargetScope(scope)
        val param1: KeyValueStorage = targetScope.getInstance(KeyValueStorage::class.java) as KeyValueStorage
        val param2: ApplicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java) as ApplicationCityInteractor
        val param3: ObjectsRepository = targetScope.getInstance(ObjectsRepository::class.java) as ObjectsRepository
        val param4: RelatedCitiesInteractor = targetScope.getInstance(RelatedCitiesInteractor::class.java) as RelatedCitiesInteractor
        val param5: CityInteractor = targetScope.getInstance(CityInteractor::class.java) as CityInteractor
        val param6: NewComplexRepository = targetScope.getInstance(NewComplexRepository::class.java) as NewComplexRepository
        // Erasure means the class literal cannot carry CommonProfile, so any ProfileInteractor
        // bound in the scope is returned. The cast to the generic type is unchecked, which is the
        // warning the annotation above suppresses.
        val param7: ProfileInteractor<CommonProfile> = targetScope.getInstance(ProfileInteractor::class.java) as ProfileInteractor<CommonProfile>
        // Both FilterInitializerInteractor types are keyed by their own class. The one from
        // com.veltario.filter comes in under the Old alias.
        val param8: FilterInitializerInteractor = targetScope.getInstance(FilterInitializerInteractor::class.java) as FilterInitializerInteractor
        // The two initializers are different types that share a simple name, so each is requested
        // through its own import: the plain name for this package's interface and the Old alias
        // for the other one.
        val param9: FilterInitializerInteractorOld =
            targetScope.getInstance(FilterInitializerInteractorOld::class.java) as FilterInitializerInteractorOld
        val param10: NewHouseFlatRepository = targetScope.getInstance(NewHouseFlatRepository::class.java) as NewHouseFlatRepository
        val param11: GeneralSearchInteractor = targetScope.getInstance(GeneralSearchInteractor::class.java) as GeneralSearchInteractor
        return SearchFilterInteractorImpl(
            keyValueStorage = param1,
            applicationCityInteractor = param2,
            objectsRepository = param3,
            relatedCitiesInteractor = param4,
            cityInteractor = param5,
            newComplexRepository = param6,
            profileInteractor = param7,
            filterUpdateAfterInit = param8,
            oldFilterUpdateAfterInit = param9,
            newHouseFlatRepository = param10,
            generalSearchInteractor = param11
        )
    }

    /**
     * Dependencies are resolved from exactly the scope that asked for the instance, not from a
     * parent or named scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both annotation flags are false, so Toothpick does not tie the created instance to a named
     * scope or keep it as a singleton there.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
