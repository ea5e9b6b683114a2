/*
 * Builds EstimateResultPresenter for Toothpick by fetching each constructor dependency from the
 * scope it is given. The screen tag is looked up by the PrimitiveWrapper type plus the fully
 * qualified name of the ScreenTag annotation, then cast to PrimitiveWrapper<String>; every other
 * dependency is looked up by class alone. Because the factory reports neither a scope annotation
 * nor a singleton annotation, each call creates a new presenter.
 */
package com.veltario.client.features.menu.estimatecountryestate

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.estimateflat.EstimatePropertyInteractor
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.menu.estimateflat.EstimateDataHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `EstimateResultPresenter$$Factory` : Factory<EstimateResultPresenter> {
    /**
     * No scope annotation, so the created instance is not tied to a particular scope.
     */
    override fun hasScopeAnnotation() = false

    /**
     * The generic cast is unchecked: any PrimitiveWrapper bound under that name passes here, and a
     * non-String content would fail only when its value is read as a String.
     */
    override fun createInstance(scope: Scope) = getTargetScope(scope).let { scopeInstance ->
        EstimateResultPresenter(
            screenTag = scopeInstance.getInstance(
                PrimitiveWrapper::class.java,
                "com.veltario.client.di.ScreenTag"
            ) as PrimitiveWrapper<String>,
            fragmentRouter = scopeInstance.getInstance(FragmentRouter::class.java),
            dialogRouter = scopeInstance.getInstance(DialogRouter::class.java),
            schedulers = scopeInstance.getInstance(SchedulersProvider::class.java),
            clientPhoneFacade = scopeInstance.getInstance(ClientPhoneFacade::class.java),
            resources = scopeInstance.getInstance(ResourceManager::class.java),
            phoneNumberFormatter = scopeInstance.getInstance(PhoneNumberFormatter::class.java),
            profileInteractorClient = scopeInstance.getInstance(ProfileInteractorClient::class.java),
            stubFacade = scopeInstance.getInstance(StubFacade::class.java),
            estimateDataHolder = scopeInstance.getInstance(EstimateDataHolder::class.java),
            loaderOverlayInteractor = scopeInstance.getInstance(LoaderOverlayInteractor::class.java),
            estimatePropertyInteractor = scopeInstance.getInstance(EstimatePropertyInteractor::class.java),
            deniedActionInteractor = scopeInstance.getInstance(DeniedActionInteractor::class.java),
            applicationCityInteractor = scopeInstance.getInstance(ApplicationCityInteractor::class.java),
            opaInteractor = scopeInstance.getInstance(OpaInteractor::class.java)
        )
    }

    /**
     * Dependencies come from the scope passed in, not from a parent or named scope.
     */
    override fun getTargetScope(scope: Scope) = scope

    /**
     * Not a scoped singleton, so Toothpick does not cache the presenter between requests.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
