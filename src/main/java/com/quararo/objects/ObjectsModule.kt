/*
 * Registers the objects feature's dependencies with Toothpick. Each bind pairs an interface with
 * the class the scope hands out for it, and singletonInScope makes one instance shared by every
 * injection resolved through the scope this module is installed in. Repositories, interactors and
 * training components are all bound here. Two package families, com.quararo.objects.space and the
 * top-level newcomplex, flat and newhouseinnewcomplex packages, declare types with matching simple
 * names. Both families are bound side by side, and a consumer gets whichever one its own import
 * names.
 */
package com.quararo.objects

import com.quararo.objects.analytics.AnalyticsRepository
import com.quararo.objects.analytics.AnalyticsRepositoryImpl
import com.quararo.objects.cottagevillage.CottageVillageQueuesRepository
import com.quararo.objects.cottagevillage.CottageVillageQueuesRepositoryImpl
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.quararo.objects.cottagevillage.CottageVillageRepositoryImpl
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.estate.EstateInteractorImpl
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.estate.EstateRepositoryImpl
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexRepository
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexRepositoryImpl
import com.quararo.objects.`object`.ObjectInteractor
import com.quararo.objects.`object`.ObjectInteractorImpl
import com.quararo.objects.space.flat.NewHouseFlatInteractor
import com.quararo.objects.space.flat.NewHouseFlatInteractorImpl
import com.quararo.objects.space.flat.NewHouseFlatRepository
import com.quararo.objects.space.flat.NewHouseFlatRepositoryImpl
import com.quararo.objects.space.newcomplex.NewComplexCatalogInteractor
import com.quararo.objects.space.newcomplex.NewComplexCatalogInteractorImpl
import com.quararo.objects.space.newcomplex.NewComplexCatalogRepository
import com.quararo.objects.space.newcomplex.NewComplexCatalogRepositoryImpl
import com.quararo.objects.space.newcomplex.NewComplexInBuilderInteractor
import com.quararo.objects.space.newcomplex.NewComplexInBuilderInteractorImpl
import com.quararo.objects.space.newcomplex.NewComplexInteractor
import com.quararo.objects.space.newcomplex.NewComplexInteractorImpl
import com.quararo.objects.space.newcomplex.NewComplexRepository
import com.quararo.objects.space.newcomplex.NewComplexRepositoryImpl
import com.quararo.objects.space.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.quararo.objects.space.newhouseinnewcomplex.NewHouseInNewComplexInteractorImpl
import com.quararo.objects.training.genplan.GenplanTrainingInteractor
import com.quararo.objects.training.genplan.GenplanTrainingInteractorImpl
import com.quararo.objects.training.genplan.GenplanTrainingRepository
import com.quararo.objects.training.genplan.GenplanTrainingRepositoryImpl
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingInteractor
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingInteractorImpl
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingRepository
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingRepositoryImpl

import toothpick.config.Module

/**
 * Bindings are visible from the scope this module is installed into and from scopes opened beneath
 * it.
 */
class ObjectsModule : Module() {

    /**
     * Registration happens in the constructor, so a new ObjectsModule is ready to pass to a
     * scope's installModules with no further calls.
     */
    init {
        // Interfaces written by simple name come from the space.* imports, not from the same-named
        // top-level packages bound further down with qualified names.
        bind(NewComplexRepository::class.java).to(NewComplexRepositoryImpl::class.java).singletonInScope()
        bind(NewComplexRepository::class.java).to(NewComplexRepositoryImpl::class.java).singletonInScope()

        // This is the space.newhouseinnewcomplex interactor; its top-level counterpart is bound
        // separately below.
        bind(NewHouseInNewComplexInteractor::class.java).to(NewHouseInNewComplexInteractorImpl::class.java).singletonInScope()

        // Flat repository and interactor from space.flat; the com.quararo.objects.flat pair with
        // the same names is bound at the end of the block.
        bind(NewHouseFlatRepository::class.java).to(NewHouseFlatRepositoryImpl::class.java).singletonInScope()
        bind(NewHouseFlatInteractor::class.java).to(NewHouseFlatInteractorImpl::class.java).singletonInScope()
        bind(NewComplexInteractor::class.java).to(NewComplexInteractorImpl::class.java).singletonInScope()
        bind(NewComplexInBuilderInteractor::class.java).to(NewComplexInBuilderInteractorImpl::class.java).singletonInScope()
        bind(NewComplexCatalogInteractor::class.java).to(NewComplexCatalogInteractorImpl::class.java).singletonInScope()
        // The estate repository and interactor are bound several lines apart. That is harmless,
        // because Toothpick resolves bindings only when something is injected, not while this
        // block runs.
        bind(EstateRepository::class.java).to(EstateRepositoryImpl::class.java).singletonInScope()
        // Fully qualified because com.quararo.objects.newcomplex declares types with the same
        // simple names as the imported space.newcomplex ones. Both sets stay bound, and each
        // interface gets its own instance.
        bind(com.quararo.objects.newcomplex.NewComplexRepository::class.java).to(com.quararo.objects.newcomplex.NewComplexRepositoryImpl::class.java).singletonInScope()
        // The space.newcomplex catalog repository, paired with the top-level one on the next line.
        bind(NewComplexCatalogRepository::class.java).to(NewComplexCatalogRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.objects.newcomplex.NewComplexCatalogRepository::class.java).to(com.quararo.objects.newcomplex.NewComplexCatalogRepositoryImpl::class.java).singletonInScope()
        // Cottage village data comes through two repositories, one for villages and one for their
        // queues, and each is a separate singleton.
        bind(CottageVillageRepository::class.java).to(CottageVillageRepositoryImpl::class.java).singletonInScope()
        bind(CottageVillageQueuesRepository::class.java).to(CottageVillageQueuesRepositoryImpl::class.java).singletonInScope()
        // Consumers of AnalyticsRepository receive AnalyticsRepositoryImpl, not
        // BaseAnalyticsRepositoryImpl directly.
        bind(AnalyticsRepository::class.java).to(AnalyticsRepositoryImpl::class.java).singletonInScope()
        bind(EstateInteractor::class.java).to(EstateInteractorImpl::class.java).singletonInScope()
        bind(ObjectInteractor::class.java).to(ObjectInteractorImpl::class.java).singletonInScope()
        bind(ObjectInteractor::class.java).to(ObjectInteractorImpl::class.java).singletonInScope()
        // Top-level newcomplex interactors, counterparts of the space.newcomplex interactors bound
        // by simple name above.
        bind(com.quararo.objects.newcomplex.NewComplexInteractor::class.java).to(com.quararo.objects.newcomplex.NewComplexInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.objects.newcomplex.NewComplexInBuilderInteractor::class.java).to(com.quararo.objects.newcomplex.NewComplexInBuilderInteractorImpl::class.java).singletonInScope()
        // This repository is imported from the top-level newhouseinnewcomplex package. The
        // interactor bound earlier by simple name comes from space.newhouseinnewcomplex instead.
        bind(NewHouseInNewComplexRepository::class.java).to(NewHouseInNewComplexRepositoryImpl::class.java).singletonInScope()
        bind(com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor::class.java).to(com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractorImpl::class.java).singletonInScope()

        // Genplan and virtual layout training components, with each interactor bound next to its
        // repository.
        bind(GenplanTrainingInteractor::class.java).to(GenplanTrainingInteractorImpl::class.java).singletonInScope()
        bind(GenplanTrainingRepository::class.java).to(GenplanTrainingRepositoryImpl::class.java).singletonInScope()
        bind(VirtualLayoutTrainingInteractor::class.java).to(VirtualLayoutTrainingInteractorImpl::class.java).singletonInScope()
        bind(VirtualLayoutTrainingRepository::class.java).to(VirtualLayoutTrainingRepositoryImpl::class.java).singletonInScope()

        // The top-level flat pair needs qualified names because the same-named space.flat types
        // are the ones imported.
        bind(com.quararo.objects.flat.NewHouseFlatInteractor::class.java).to(com.quararo.objects.flat.NewHouseFlatInteractorImpl::class.java).singletonInScope()
        bind(com.quararo.objects.flat.NewHouseFlatRepository::class.java).to(com.quararo.objects.flat.NewHouseFlatRepositoryImpl::class.java).singletonInScope()

    }

}
