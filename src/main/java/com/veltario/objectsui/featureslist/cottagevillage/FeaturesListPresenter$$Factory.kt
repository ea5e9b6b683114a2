/*
 * Builds FeaturesListPresenter for Toothpick from the requesting scope. The village id is looked
 * up by the CottageVillageId qualifier's class name, and every other dependency by type alone.
 */
package com.veltario.objectsui.featureslist.cottagevillage

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.objectsui.di.CottageVillageId
import toothpick.Factory
import toothpick.Scope

/**
 * The named lookup returns a raw PrimitiveWrapper. The cast to PrimitiveWrapper<Long> is unchecked
 * and holds only because the fragment binds a Long wrapper under that name.
 */
@Suppress("UNCHECKED_CAST")
class `FeaturesListPresenter$$Factory` : Factory<FeaturesListPresenter> {

    override fun createInstance(scope: Scope): FeaturesListPresenter = getTargetScope(scope).run {
        FeaturesListPresenter(
            cottageVillageId = getInstance(PrimitiveWrapper::class.java, CottageVillageId::class.java.name) as PrimitiveWrapper<Long>,
            schedulers = getInstance(SchedulersProvider::class.java),
            fragmentRouter = getInstance(FragmentRouter::class.java),
            stubFacade = getInstance(StubFacade::class.java),
            cottageVillageRepository = getInstance(CottageVillageRepository::class.java)
        )
    }

    /**
     * The scope is used as given, and both flags are false, so each request creates a new
     * presenter.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
