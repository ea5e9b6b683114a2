/*
 * Builds BonusCompaniesListPresenter for Toothpick by resolving each constructor dependency from
 * the given scope and passing them in the constructor's order. Most dependencies are looked up by
 * class alone, while both PrimitiveWrapper values are looked up by the fully qualified names of
 * their qualifier annotations, because the wrapper class by itself cannot tell the company params
 * from the search flag. Those two lookups are cast without a type check, so a binding with the
 * wrong content type fails only when the presenter reads the value. Both annotation checks return
 * false, marking the presenter as neither bound to a particular scope nor a singleton within one.
 */
package com.veltario.client.features.bonus.list

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.bonus.BonusHelper
import com.veltario.client.features.bonus.entities.BonusCompaniesParams
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `BonusCompaniesListPresenter$$Factory` : Factory<BonusCompaniesListPresenter> {
    /**
     * Returns the scope unchanged, so every dependency resolves from the scope that requested the
     * presenter.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): BonusCompaniesListPresenter {
        val targetScope = getTargetScope(scope)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
        val bonusInteractor = targetScope.getInstance(BonusInteractor::class.java)
        val applicationBannerFacade = targetScope.getInstance(ApplicationBannerFacade::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        // The name string must match the qualifier annotation's full name exactly, or this binding
        // is not found.
        val bonusCompaniesParamsWrapper = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.BonusCompaniesParam") as PrimitiveWrapper<BonusCompaniesParams>
        val isSearch = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.IsBonusSearch") as PrimitiveWrapper<Boolean>
        val profileInteractorClient = targetScope.getInstance(ProfileInteractorClient::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val bonusHelper = targetScope.getInstance(BonusHelper::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val stubFacade = targetScope.getInstance(StubFacade::class.java)
        // Arguments are positional and must follow the constructor's parameter order; the two
        // wrappers are easy to swap unnoticed.
        return BonusCompaniesListPresenter(
            schedulers,
            fragmentRouter,
            currencyInteractor,
            bonusInteractor,
            applicationBannerFacade,
            dialogRouter,
            bonusCompaniesParamsWrapper,
            isSearch,
            profileInteractorClient,
            resourceManager,
            bonusHelper,
            applicationCityInteractor,
            stubFacade
        )
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
