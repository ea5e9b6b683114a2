/*
 * Builds a PersonalSpecialistPresenter by taking each of its twelve constructor dependencies from
 * the Toothpick scope it is given. The dependencies are passed in the same order as the
 * presenter's constructor parameters.
 */
package com.veltario.client.features.profile.personalspecialist

import android.content.Context
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.catalogs.city.CityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import com.lantero.MaintenanceInteractor

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name
class `PersonalSpecialistPresenter$$Factory` : Factory<PersonalSpecialistPresenter> {
    /**
     * False means the presenter is not tied to a particular scope, so any scope that asks for it
     * can create it.
     */
    override fun hasScopeAnnotation() = false

    /**
     * False means the scope is not asked to keep the presenter as a singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    /**
     * Resolves dependencies in the scope that was passed in, unchanged.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): PersonalSpecialistPresenter {
        val targetScope = getTargetScope(scope)
        // These arguments line up by position with the constructor's parameters. If a constructor
        // parameter is added, removed or reordered, the matching getInstance call here must change
        // in the same way.
        return PersonalSpecialistPresenter(targetScope.getInstance(SchedulersProvider::class.java), targetScope.getInstance(
            DialogRouter::class.java), targetScope.getInstance(
            ResourceManager::class.java), targetScope.getInstance(
            SpecialistInteractor::class.java), targetScope.getInstance(
            PhoneNumberFormatter::class.java), targetScope.getInstance(
            LoaderOverlayInteractor::class.java), targetScope.getInstance(
            NetworkStatusService::class.java), targetScope.getInstance(
            CityInteractor::class.java), targetScope.getInstance(
            StubFacade::class.java), targetScope.getInstance(
            MaintenanceInteractor::class.java), targetScope.getInstance(
            Context::class.java), targetScope.getInstance(ProfileInteractorClient::class.java))
    }
}
