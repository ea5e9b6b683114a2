/*
 * Toothpick builds ContactsPresenter here. createInstance reads each dependency from the scope
 * that getTargetScope returns, which is the scope passed in, and calls the constructor in its
 * parameter order.
 */
package com.veltario.client.features.contacts

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import toothpick.Factory
import toothpick.Scope

class `ContactsPresenter$$Factory` : Factory<ContactsPresenter> {

    override fun createInstance(scope: Scope): ContactsPresenter {
        val targetScope = getTargetScope(scope)

        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val router = targetScope.getInstance(FragmentRouter::class.java)
        val officeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val applicationBannerFacade = targetScope.getInstance(ApplicationBannerFacade::class.java)

        // All five parameter types differ, so arguments in the wrong order fail to compile rather
        // than mixing up dependencies.
        return ContactsPresenter(schedulers, router, officeInteractor, applicationCityInteractor, applicationBannerFacade)
    }

    override fun getTargetScope(scope: Scope) = scope

    /**
     * Both checks return false, so the presenter is unscoped and each request gets a new instance.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
