/*
 * Builds BonusApplyPresenter for Toothpick by taking each constructor dependency from the given
 * scope and passing them in constructor order. Every call returns a new presenter, and because
 * both annotation checks return false, the factory declares neither a scope nor a singleton.
 */
package com.veltario.client.features.bonus.apply

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.di.IsFastAccess
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `BonusApplyPresenter$$Factory` : Factory<BonusApplyPresenter> {
    override fun createInstance(scope: Scope): BonusApplyPresenter {
        val targetScope = getTargetScope(scope)

        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val bonusInteractor = targetScope.getInstance(BonusInteractor::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val officeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val stubFacade = targetScope.getInstance(StubFacade::class.java)
        // The flag is looked up by the IsFastAccess class name, matching the named binding
        // installed by BonusApplyFragment's injector; generic types are erased at runtime, so the
        // cast to PrimitiveWrapper<Boolean> is unchecked.
        @Suppress("UNCHECKED_CAST")
        val isFastAccess = targetScope.getInstance(PrimitiveWrapper::class.java, IsFastAccess::class.java.name)
            as PrimitiveWrapper<Boolean>

        return BonusApplyPresenter(
            schedulers,
            fragmentRouter,
            bonusInteractor,
            profileInteractor,
            officeInteractor,
            resourceManager,
            applicationCityInteractor,
            stubFacade,
            isFastAccess
        )
    }

    /**
     * Resolves dependencies from the scope it was called with, not from a parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
