/*
 * Builds HomeSalesPresenter instances for the toothpick injector, taking each constructor argument
 * from the scope it is given. No singleton or scope annotation is reported, so the target scope is
 * the passed scope itself and each createInstance call yields a new presenter.
 */
package com.veltario.client.features.analytics

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.objects.estate.EstateInteractor
import toothpick.Factory
import toothpick.Scope

class `HomeSalesPresenter$$Factory` : Factory<HomeSalesPresenter> {
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * The estate id comes from a named binding and is cast to a Long wrapper without any runtime
     * check of its type argument.
     */
    override fun createInstance(scope: Scope): HomeSalesPresenter = with(getTargetScope(scope)) {
        HomeSalesPresenter(
                schedulers = getInstance(SchedulersProvider::class.java),
                objectId = getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.EstateObjectId") as PrimitiveWrapper<Long>,
                fragmentRouter = getInstance(FragmentRouter::class.java),
                estateInteractor = getInstance(EstateInteractor::class.java),
                resourceManager = getInstance(ResourceManager::class.java),
                stubFacade = getInstance(StubFacade::class.java)
        )
    }
}
