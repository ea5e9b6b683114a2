/*
 * Builds `CreateAdvertAddressPresenter` for Toothpick by pulling each constructor dependency from
 * the given scope in constructor order.
 */
package com.veltario.client.features.advert.address

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.advert.CreateAdvertInteractor
import com.veltario.client.di.EstateTypeId
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.objects.estate.EstateInteractor
import com.dorroro.address.business.SearchYandexAddressInteractor
import toothpick.Factory
import toothpick.Scope

internal class `CreateAdvertAddressPresenter$$Factory` : Factory<CreateAdvertAddressPresenter> {
    /**
     * No scope annotation, so the presenter is built in whatever scope is asked and not cached as
     * a singleton.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): CreateAdvertAddressPresenter {
        val registry = getTargetScope(scope)
        return CreateAdvertAddressPresenter(
            registry.getInstance(SchedulersProvider::class.java),
            registry.getInstance(PrimitiveWrapper::class.java, EstateTypeId::class.java.name) as PrimitiveWrapper<String>,
            registry.getInstance(DialogRouter::class.java),
            registry.getInstance(LoaderOverlayInteractor::class.java),
            registry.getInstance(SearchYandexAddressInteractor::class.java),
            registry.getInstance(EstateInteractor::class.java),
            registry.getInstance(StubFacade::class.java),
            registry.getInstance(CreateAdvertInteractor::class.java),
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
