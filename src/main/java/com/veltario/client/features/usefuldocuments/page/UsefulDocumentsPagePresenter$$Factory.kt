/*
 * Builds UsefulDocumentsPagePresenter for the Toothpick injector. createInstance resolves each
 * constructor argument from the scope it is given and passes them to the constructor in the same
 * order. The group id is looked up by class plus a qualifier name, not by class alone. Both
 * annotation queries return false, so the factory reports neither a scope annotation nor a
 * singleton-in-scope annotation.
 */
package com.veltario.client.features.usefuldocuments.page

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentsInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor

import toothpick.Factory
import toothpick.Scope

class `UsefulDocumentsPagePresenter$$Factory` : Factory<UsefulDocumentsPagePresenter> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): UsefulDocumentsPagePresenter {
        val targetScope = getTargetScope(scope)
        // The cast to PrimitiveWrapper<Int> is unchecked because of type erasure, so a wrapper
        // holding another type only fails later, when its value is read as an Int.
        @Suppress("UNCHECKED_CAST")
        val documentsGroupId = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.UsefulDocumentsGroupId") as PrimitiveWrapper<Int>
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val usefulDocumentsInteractor = targetScope.getInstance(UsefulDocumentsInteractor::class.java)
        val getOfficePhoneUseCase = targetScope.getInstance(OfficeInteractor::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        return UsefulDocumentsPagePresenter(documentsGroupId, dialogRouter, usefulDocumentsInteractor, getOfficePhoneUseCase, applicationCityInteractor, schedulers)
    }

    /**
     * Returning the scope unchanged means every dependency comes from the scope that the injector
     * calls with.
     */
    override fun getTargetScope(scope: Scope): Scope = scope
}
