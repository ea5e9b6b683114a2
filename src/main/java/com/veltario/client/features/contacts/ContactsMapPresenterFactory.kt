/*
 * Builds ContactsMapPresenter for Toothpick by resolving its four dependencies from the given
 * scope. They are passed to the constructor in its declaration order.
 */
package com.veltario.client.features.contacts

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import toothpick.Factory
import toothpick.Scope

class `ContactsMapPresenter$$Factory` : Factory<ContactsMapPresenter> {

    override fun createInstance(scope: Scope): ContactsMapPresenter {
        // The target scope is the passed scope itself, so dependencies come from the requesting
        // scope or its parents.
        val targetScope = getTargetScope(scope)

        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val router = targetScope.getInstance(FragmentRouter::class.java)
        val officeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)

        return ContactsMapPresenter(schedulers, router, officeInteractor, applicationCityInteractor)
    }

    override fun getTargetScope(scope: Scope) = scope

    /**
     * Neither a singleton nor a scope annotation is reported, so the presenter is not tied to any
     * scope by this factory.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
