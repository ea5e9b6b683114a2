/*
 * Toothpick factory that builds VacancyPresenter from the scope it is given. It declares no scope
 * annotation and no singleton-in-scope, so each createInstance call resolves the six dependencies
 * from that same scope and returns a new presenter. VacancyFragment reaches it through
 * scope.getInstance in providePresenter.
 */
package com.veltario.client.features.vacancy

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import toothpick.Factory
import toothpick.Scope

class `VacancyPresenter$$Factory` : Factory<VacancyPresenter> {
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
    override fun createInstance(scope: Scope): VacancyPresenter {
        val targetScope = getTargetScope(scope)
        // The arguments are positional and must follow the constructor's parameter order.
        return VacancyPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ApplicationCityInteractor::class.java),
            targetScope.getInstance(OfficeInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
        )
    }
}
