/*
 * Builds ElectronicRegistrationPresenter for Toothpick. It pulls the five constructor dependencies
 * from the scope it is given and creates a new instance on each request. The fragment's
 * providePresenter asks the scope for the presenter, which leads here.
 */
package com.veltario.client.features.electonicregistration

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import toothpick.Factory
import toothpick.Scope

class `ElectronicRegistrationPresenter$$Factory` : Factory<ElectronicRegistrationPresenter> {
    override fun createInstance(scope: Scope): ElectronicRegistrationPresenter {
        // Returning the given scope unchanged means dependencies resolve from the caller's scope
        // and its parents.
        val targetScope = this.getTargetScope(scope)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val applicationCityInteractor =
            targetScope.getInstance(ApplicationCityInteractor::class.java)
        val officeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
        // Arguments follow the constructor's parameter order, so that order must be kept in step
        // with any change to the constructor's signature.
        return ElectronicRegistrationPresenter(
            schedulers,
            fragmentRouter,
            dialogRouter,
            applicationCityInteractor,
            officeInteractor
        )

    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so Toothpick keeps no single shared instance and binds the presenter
     * to no particular scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
