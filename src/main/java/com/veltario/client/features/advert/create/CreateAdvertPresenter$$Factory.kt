/*
 * Toothpick factory that builds CreateAdvertPresenter by pulling each of its constructor arguments
 * from the scope it is given. createInstance resolves the target scope, which is the passed scope
 * itself, then asks it for one instance per parameter in constructor order, so the lookups must
 * stay aligned with the presenter's parameter order and types. Both flag methods return false, so
 * Toothpick neither ties the factory to an annotated scope nor keeps a singleton, and every call
 * makes a new presenter.
 */
package com.veltario.client.features.advert.create

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.advert.CreateAdvertInteractor
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.di.AdSubmissionMethodQualifier
import com.veltario.client.di.EstateClassId
import com.veltario.client.di.IsEstimateFlat
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.menu.estimateflat.EstimateDataHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.file.FileHelper
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.tickets.CreateRiesTicketInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.objects.create.CreateObjectsInteractor
import com.quararo.objects.estate.layouts.EstateLayoutsInteractor
import com.quararo.objects.estate.photos.EstatePhotosInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

/**
 * Builds a new presenter from the given scope. The three PrimitiveWrappers are looked up under
 * their qualifier names and cast without a check.
 */
@Suppress("UNCHECKED_CAST")
internal class `CreateAdvertPresenter$$Factory` : Factory<CreateAdvertPresenter> {
    /**
     * Reports that the presenter class carries no scope annotation.
     */
    override fun hasScopeAnnotation(): Boolean = false

    /**
     * Identity mapping: dependencies come from exactly the scope Toothpick passes in, and from its
     * parents as that scope resolves them.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): CreateAdvertPresenter {
        // Kept as a local so every lookup below goes through the same scope.
        val registry = getTargetScope(scope)
        // Arguments are positional: the order of these lookups is the constructor's parameter
        // order, and a type the scope cannot supply makes getInstance throw before the presenter
        // exists. The three PrimitiveWrapper lookups differ only by the qualifier name, taken from
        // each annotation class's name, so the bindings must be registered under those same names.
        return CreateAdvertPresenter(
            registry.getInstance(SchedulersProvider::class.java),
            registry.getInstance(PrimitiveWrapper::class.java, AdSubmissionMethodQualifier::class.java.name) as PrimitiveWrapper<AdSubmissionMethod>,
            registry.getInstance(PrimitiveWrapper::class.java, EstateClassId::class.java.name) as PrimitiveWrapper<String>,
            registry.getInstance(PrimitiveWrapper::class.java, IsEstimateFlat::class.java.name) as PrimitiveWrapper<Boolean>,
            registry.getInstance(DialogRouter::class.java),
            registry.getInstance(FileHelper::class.java),
            registry.getInstance(EstateLayoutsInteractor::class.java),
            registry.getInstance(EstatePhotosInteractor::class.java),
            registry.getInstance(ActivityCommandExecutor::class.java),
            registry.getInstance(LoaderOverlayInteractor::class.java),
            registry.getInstance(SnackBarInteractor::class.java),
            registry.getInstance(AdvertHolder::class.java),
            registry.getInstance(ResourceManager::class.java),
            registry.getInstance(ClientPhoneFacade::class.java),
            registry.getInstance(ProfileInteractorClient::class.java),
            registry.getInstance(CreateRiesTicketInteractor::class.java),
            registry.getInstance(CreateAdvertInteractor::class.java),
            registry.getInstance(CreateTicketInteractor::class.java),
            registry.getInstance(CreateObjectsInteractor::class.java),
            registry.getInstance(CurrencyInteractor::class.java),
            registry.getInstance(DeniedActionInteractor::class.java),
            registry.getInstance(ApplicationCityInteractor::class.java),
            registry.getInstance(WallsInteractor::class.java),
            registry.getInstance(OpaInteractor::class.java),
            registry.getInstance(FragmentRouter::class.java),
            registry.getInstance(PhoneNumberFormatter::class.java),
            registry.getInstance(EstimateDataHolder::class.java),
        )
    }

    /**
     * False, so each request builds a new presenter instead of reusing one kept in the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
