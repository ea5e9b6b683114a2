/*
 * Builds TaxDeductionPresenter for Toothpick by resolving each constructor dependency from the
 * given scope and passing them in constructor order. The FragmentRouter instance goes to the
 * fragmentRouter parameter.
 */
package com.veltario.client.features.taxdeduction

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import toothpick.Factory
import toothpick.Scope

class `TaxDeductionPresenter$$Factory` : Factory<TaxDeductionPresenter> {

    override fun createInstance(scope: Scope): TaxDeductionPresenter {
        // getTargetScope returns the scope unchanged, so all six lookups use the scope the caller
        // passed in.
        val targetScope = getTargetScope(scope)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val router = targetScope.getInstance(FragmentRouter::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val officeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        return TaxDeductionPresenter(
            schedulers,
            router,
            dialogRouter,
            applicationCityInteractor,
            officeInteractor,
            resourceManager
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both annotation checks return false, so Toothpick treats the presenter as unscoped and does
     * not keep one shared instance in the scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
