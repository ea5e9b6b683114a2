/*
 * Toothpick factory that builds MortgageOnlinePresenter. It resolves all seven constructor
 * dependencies from the scope it is given and passes them in constructor order. Both annotation
 * flags return false, so a presenter is not bound to a particular scope or cached as a singleton,
 * and the target scope is the caller's own scope.
 */
package com.veltario.client.features.mortgageonline

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.mortgageui.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacade
import toothpick.Factory
import toothpick.Scope

class `MortgageOnlinePresenter$$Factory` : Factory<MortgageOnlinePresenter> {
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope

    /**
     * The arguments must follow the presenter's constructor order; adding a constructor parameter
     * means adding a matching getInstance call here.
     */
    override fun createInstance(scope: Scope): MortgageOnlinePresenter {
        val targetScope = getTargetScope(scope)
        return MortgageOnlinePresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(ApplicationCityInteractor::class.java),
            targetScope.getInstance(OfficeInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(QuestionnaireNavigatorFacade::class.java)
        )
    }
}
