/*
 * Builds CottageVillagePresenter for Toothpick by resolving each constructor dependency from the
 * given scope, in the constructor's parameter order. Most types are looked up by class alone. The
 * village id wrapper is looked up by class plus the qualifier name. The other overrides report
 * that the presenter is neither scoped nor a singleton.
 */
package com.veltario.client.features.cottagevillage

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.buisness.evaluation.EvaluationInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.echat.EChatInteractor
import com.veltario.filter.SearchFilterInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.objects.cottagevillage.CottageVillageQueuesRepository
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

class `CottageVillagePresenter$$Factory`: Factory<CottageVillagePresenter> {
    /**
     * Generic type arguments are erased at runtime, so the PrimitiveWrapper lookup returns a raw
     * type and needs an unchecked cast to PrimitiveWrapper<Long>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): CottageVillagePresenter {
        val targetScope = getTargetScope(scope)
        return CottageVillagePresenter(
            targetScope.getInstance<SchedulersProvider>(SchedulersProvider::class.java),
            targetScope.getInstance<FragmentRouter>(FragmentRouter::class.java),
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.CottageVillageId") as PrimitiveWrapper<Long>,
            targetScope.getInstance<CottageVillageRepository>(CottageVillageRepository::class.java),
            targetScope.getInstance<ResourceManager>(ResourceManager::class.java),
            targetScope.getInstance<CurrencyInteractor>(CurrencyInteractor::class.java),
            targetScope.getInstance<PhoneNumberFormatter>(PhoneNumberFormatter::class.java),
            targetScope.getInstance<DialogRouter>(DialogRouter::class.java),
            targetScope.getInstance<CityInteractor>(CityInteractor::class.java),
            targetScope.getInstance<SearchFilterInteractor>(SearchFilterInteractor::class.java),
            targetScope.getInstance<CottageVillageQueuesRepository>(CottageVillageQueuesRepository::class.java),
            targetScope.getInstance<OfficeInteractor>(OfficeInteractor::class.java),
            targetScope.getInstance<NoteInteractor>(NoteInteractor::class.java),
            targetScope.getInstance<AnalyticsWishesInteractor>(AnalyticsWishesInteractor::class.java),
            targetScope.getInstance<ViewedObjectsInteractor>(ViewedObjectsInteractor::class.java),
            targetScope.getInstance<EvaluationInteractor>(EvaluationInteractor::class.java),
            targetScope.getInstance<ProfileInteractorClient>(ProfileInteractorClient::class.java),
            targetScope.getInstance<SpecialistInteractor>(SpecialistInteractor::class.java),
            targetScope.getInstance<EChatInteractor>(EChatInteractor::class.java),
            targetScope.getInstance<ApplicationCityInteractor>(ApplicationCityInteractor::class.java),
        )
    }

    /**
     * Returns the scope it was given, so every dependency is resolved from the caller's scope
     * rather than from a parent.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With false here, Toothpick does not cache the result, and each request builds a new
     * presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * No scope annotation, so the presenter is not tied to a particular scope in the hierarchy.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
