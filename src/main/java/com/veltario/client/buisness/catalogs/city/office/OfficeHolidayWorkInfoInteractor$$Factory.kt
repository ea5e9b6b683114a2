/*
 * Builds an OfficeHolidayWorkInfoInteractor for Toothpick by resolving its repository, its city
 * interactor and an Android Context from the scope it is given, then passing them to the
 * constructor in that order.
 */
package com.veltario.client.buisness.catalogs.city.office

import android.content.Context

import com.veltario.client.data.repositories.country.city.office.OfficeHolidayWorkInfoRepository
import com.quararo.applicationcity.ApplicationCityInteractor

import toothpick.Factory
import toothpick.Scope

class `OfficeHolidayWorkInfoInteractor$$Factory`: Factory<OfficeHolidayWorkInfoInteractor> {

    override fun createInstance(scope: Scope): OfficeHolidayWorkInfoInteractor {
        // getTargetScope hands back the scope unchanged, so all three dependencies come from the
        // caller's scope.
        val targetScope = getTargetScope(scope)
        val officeHolidayWorkInfoRepository =  targetScope.getInstance(OfficeHolidayWorkInfoRepository::class.java)
        val applicationCityInteractor =  targetScope.getInstance(ApplicationCityInteractor::class.java)
        val context =  targetScope.getInstance(Context::class.java)
        return OfficeHolidayWorkInfoInteractor(
            officeHolidayWorkInfoRepository,
            applicationCityInteractor,
            context
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false, so no scope or singleton binding applies and each createInstance call
     * builds a new interactor.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

}
