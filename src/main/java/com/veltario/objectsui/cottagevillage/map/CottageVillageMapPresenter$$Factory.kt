/*
 * Creates CottageVillageMapPresenter from the scope it is asked in, taking the village id,
 * schedulers, router and repository from that scope. Both annotation checks answer false, so the
 * presenter is made anew on each request and is not held in a scope.
 */
package com.veltario.objectsui.cottagevillage.map

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.di.CottageVillageId
import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CottageVillageMapPresenter$$Factory` : Factory<CottageVillageMapPresenter> {

    override fun createInstance(scope: Scope): CottageVillageMapPresenter = getTargetScope(scope).run {
        // The id binding is found by the CottageVillageId name and cast to PrimitiveWrapper<Long>
        // without a check, hence the @Suppress on the class.
        CottageVillageMapPresenter(
            cottageVillageId = getInstance(PrimitiveWrapper::class.java, CottageVillageId::class.java.name) as PrimitiveWrapper<Long>,
            schedulers = getInstance(SchedulersProvider::class.java),
            fragmentRouter = getInstance(FragmentRouter::class.java),
            cottageVillageRepository = getInstance(CottageVillageRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
