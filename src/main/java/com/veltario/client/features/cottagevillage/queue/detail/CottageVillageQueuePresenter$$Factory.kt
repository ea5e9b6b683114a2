/*
 * Builds a CottageVillageQueuePresenter for the Toothpick injector by pulling each constructor
 * argument from the scope it is given. The three Long ids are looked up as PrimitiveWrapper
 * bindings told apart by the canonical name of their qualifier annotation. The other eight
 * services are looked up by class alone. Both scope flags return false, so the injector is not
 * told to bind or cache the presenter in any scope.
 */
package com.veltario.client.features.cottagevillage.queue.detail

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.di.SpecialistId
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.filter.SearchFilterInteractor
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.objectsui.di.CottageVillageQueueId
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.cottagevillage.CottageVillageRepository
import toothpick.Factory
import toothpick.Scope

class `CottageVillageQueuePresenter$$Factory` :
    Factory<CottageVillageQueuePresenter> {

    override fun createInstance(scope: Scope): CottageVillageQueuePresenter {
        val targetScope = getTargetScope(scope)
        // The name argument is the qualifier's canonical class name, so the wrapper must be bound
        // under that exact string. The cast to PrimitiveWrapper<Long> is unchecked, so a wrapper
        // holding another type only fails where its value is read.
        val cottageVillageId = targetScope.getInstance(
            PrimitiveWrapper::class.java,
            CottageVillageId::class.java.canonicalName
        ) as PrimitiveWrapper<Long>
        val queueId = targetScope.getInstance(
            PrimitiveWrapper::class.java,
            CottageVillageQueueId::class.java.canonicalName
        ) as PrimitiveWrapper<Long>
        val specialistId = targetScope.getInstance(
            PrimitiveWrapper::class.java,
            SpecialistId::class.java.canonicalName
        ) as PrimitiveWrapper<Long>
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
        val searchFilterInteractor = targetScope.getInstance(SearchFilterInteractor::class.java)
        val overlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val cottageVillageRepository = targetScope.getInstance(CottageVillageRepository::class.java)
        val clientPhoneFacade = targetScope.getInstance(ClientPhoneFacade::class.java)
        val router = targetScope.getInstance(DialogRouter::class.java)
        // Arguments are positional and must follow the presenter's constructor order: the three
        // ids first, then the services.
        return CottageVillageQueuePresenter(
            cottageVillageId,
            queueId,
            specialistId,
            schedulers,
            resourceManager,
            currencyInteractor,
            searchFilterInteractor,
            overlayInteractor,
            cottageVillageRepository,
            clientPhoneFacade,
            router
        )
    }

    /**
     * Resolves from the scope that was asked, not from a parent of it.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With this and hasScopeAnnotation both false, each request for the presenter runs
     * createInstance again.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
