/*
 * Builds a SpecialistDetailPresenter for the Toothpick dependency-injection library by resolving
 * each of its 17 constructor arguments from the given scope and passing them in constructor order.
 * The two primitive values, the specialist id and the opened-from-ticket flag, are fetched as
 * PrimitiveWrapper instances under qualifier-name strings. Every other dependency is looked up by
 * its class alone. The factory resolves everything in the scope it is handed and declares no scope
 * annotation, so Toothpick does not keep the presenter as a singleton of any scope.
 */
package com.veltario.client.features.specialistslist.detail

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.specialists.SpecialistFeedbackSpaceInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.echat.EChatInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

class `SpecialistDetailPresenter$$Factory` : Factory<SpecialistDetailPresenter> {
  override fun createInstance(scope: Scope): SpecialistDetailPresenter {
    val targetScope = getTargetScope(scope)
    // The qualifier string has to match the name under which the id was bound in the scope, or the
    // lookup fails. The cast to PrimitiveWrapper<Long> is unchecked because generics are erased at
    // runtime, so a wrapper holding another type would only fail later, when its value is read.
    val param1 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.SpecialistId") as PrimitiveWrapper<Long>;
    // Same lookup pattern as the id, but under the opened-from-ticket qualifier and cast to a
    // Boolean wrapper.
    val param2 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.SpecialistOpenFromTicket") as PrimitiveWrapper<Boolean>;
    val param3 = targetScope.getInstance(LoaderOverlayInteractor::class.java)
    val param4 = targetScope.getInstance(ProfileInteractorClient::class.java)
    val param5 = targetScope.getInstance(PhoneNumberFormatter::class.java)
    val param6 = targetScope.getInstance(CityInteractor::class.java)
    val param7 = targetScope.getInstance(FragmentRouter::class.java)
    val param8 = targetScope.getInstance(DialogRouter::class.java)
    val param9 = targetScope.getInstance(SpecialistInteractor::class.java)
    val param10 = targetScope.getInstance(OfficeInteractor::class.java)
    val param11 = targetScope.getInstance(ApplicationCityInteractor::class.java)
    val param12 = targetScope.getInstance(ResourceManager::class.java)
    val param13 = targetScope.getInstance(SnackBarInteractor::class.java)
    val param14 = targetScope.getInstance(NetworkStatusService::class.java)
    val param15 = targetScope.getInstance(EChatInteractor::class.java)
    val param16 = targetScope.getInstance(SpecialistFeedbackSpaceInteractor::class.java)
    val param17 = targetScope.getInstance(SchedulersProvider::class.java)
    // Arguments are positional, so reordering the presenter's constructor parameters means
    // reordering this call to match.
    return SpecialistDetailPresenter(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17);
  }

  /**
   * Returning the incoming scope unchanged means dependencies resolve from the caller's scope and
   * its parents, not from some other scope.
   */
  override fun getTargetScope(scope: Scope) = scope

  /**
   * With both flags false, Toothpick keeps no presenter instance in any scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation() = false

  override fun hasScopeAnnotation() = false
}
