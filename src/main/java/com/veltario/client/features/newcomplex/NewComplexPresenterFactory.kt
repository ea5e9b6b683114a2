/*
 * Toothpick factory that builds a NewComplexPresenter. createInstance gets its scope from
 * getTargetScope, looks up each constructor dependency in that scope, and then calls the
 * constructor with them in parameter order. Six plain values arrive through PrimitiveWrapper
 * bindings that are told apart by qualifier names, and the rest are found by class alone. No scope
 * or singleton flag is set, so every createInstance call yields a new presenter built from
 * whatever the requesting scope provides. If a binding is missing, the matching getInstance call
 * fails before the presenter exists.
 */
package com.veltario.client.features.newcomplex

import android.content.Context

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.filter.newhouses.NewHouseFilterInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor

import toothpick.Factory
import toothpick.Scope

class `NewComplexPresenter$$Factory` : Factory<com.veltario.client.features.newcomplex.NewComplexPresenter> {
  /**
   * Every lookup runs first, and the presenter is created only after all of its dependencies
   * resolve.
   */
  override fun createInstance(_scope: Scope):
      com.veltario.client.features.newcomplex.NewComplexPresenter {
    // Every dependency below is resolved from this scope and, following Toothpick's lookup rules,
    // from its parents.
    val scopeProviderForInstance = getTargetScope(_scope)
    val schedulersProvider0 = scopeProviderForInstance.getInstance(SchedulersProvider::class.java)
    // Each PrimitiveWrapper lookup is keyed by class plus qualifier name, so the six wrappers
    // below are distinct bindings even though they share one class.
    val primitiveWrapper0 = scopeProviderForInstance.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.NewComplexId") as PrimitiveWrapper<Long>
    val primitiveWrapper1 = scopeProviderForInstance.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.NewhouseIdInNewcomplex") as PrimitiveWrapper<Long>
    // This is the only String-valued wrapper; the others hold Long values, except
    // IsSearchByFilter, which holds a Boolean.
    val primitiveWrapper2 = scopeProviderForInstance.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.UrlFromLink") as PrimitiveWrapper<String>
    val primitiveWrapper3 = scopeProviderForInstance.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.NewcomplexRealtorId") as PrimitiveWrapper<Long>
    val primitiveWrapper4 = scopeProviderForInstance.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.NewcomplexTicketId") as PrimitiveWrapper<Long>
    // This qualifier uses a different package prefix from the other five, so it must be bound
    // under exactly this name.
    val primitiveWrapper5 = scopeProviderForInstance.getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.IsSearchByFilter") as PrimitiveWrapper<Boolean>
    val resourceManager0 = scopeProviderForInstance.getInstance(ResourceManager::class.java)
    val phoneNumberFormatter0 = scopeProviderForInstance.getInstance(PhoneNumberFormatter::class.java)
    val newHouseFilterInteractor0 = scopeProviderForInstance.getInstance(NewHouseFilterInteractor::class.java)
    val newHouseFlatInteractor0 = scopeProviderForInstance.getInstance(NewHouseFlatInteractor::class.java)
    val fragmentRouter0 = scopeProviderForInstance.getInstance(FragmentRouter::class.java)
    val dialogRouter0 = scopeProviderForInstance.getInstance(DialogRouter::class.java)
    val profileInteractorClient0 = scopeProviderForInstance.getInstance(ProfileInteractorClient::class.java)
    val noteInteractor0 = scopeProviderForInstance.getInstance(NoteInteractor::class.java)
    val viewedObjectsInteractor0 = scopeProviderForInstance.getInstance(ViewedObjectsInteractor::class.java)
    val cityInteractor0 = scopeProviderForInstance.getInstance(CityInteractor::class.java)
    val ticketInteractor0 = scopeProviderForInstance.getInstance(TicketInteractor::class.java)
    val specialistInteractor0 = scopeProviderForInstance.getInstance(SpecialistInteractor::class.java)
    val analyticsWishesInteractor0 = scopeProviderForInstance.getInstance(AnalyticsWishesInteractor::class.java)
    val officeInteractor0 = scopeProviderForInstance.getInstance(OfficeInteractor::class.java)
    val opaInteractor0 = scopeProviderForInstance.getInstance(OpaInteractor::class.java)
    val objectViewsCountInteractor0 = scopeProviderForInstance.getInstance(ObjectViewsCountInteractor::class.java)
    // An Android Context is also taken from the scope, so the scope must bind one.
    val context0 = scopeProviderForInstance.getInstance(Context::class.java)
    val newHouseInNewComplexInteractor0 = scopeProviderForInstance.getInstance(NewHouseInNewComplexInteractor::class.java)
    val eChatInteractor0 = scopeProviderForInstance.getInstance(EChatInteractor::class.java)
    val newComplexFeedbackInteractor0 = scopeProviderForInstance.getInstance(NewComplexFeedbackInteractor::class.java)
    val snackBarInteractor0 = scopeProviderForInstance.getInstance(SnackBarInteractor::class.java)
    val stubFacade0 = scopeProviderForInstance.getInstance(StubFacade::class.java)
    val applicationCityInteractor0 = scopeProviderForInstance.getInstance(ApplicationCityInteractor::class.java)
    val deniedActionInteractor0 = scopeProviderForInstance.getInstance(DeniedActionInteractor::class.java)
    val newComplexInteractor0 = scopeProviderForInstance.getInstance(NewComplexInteractor::class.java)
    // Arguments are positional: reordering these or the constructor's parameters breaks the match,
    // and swapping two same-type wrappers, such as the Long ones, would still compile.
    val newComplexPresenter =
        com.veltario.client.features.newcomplex.NewComplexPresenter(schedulersProvider0, primitiveWrapper0,
        primitiveWrapper1, primitiveWrapper2, primitiveWrapper3, primitiveWrapper4, primitiveWrapper5,
        resourceManager0, phoneNumberFormatter0, newHouseFilterInteractor0, newHouseFlatInteractor0,
        fragmentRouter0, dialogRouter0, profileInteractorClient0, noteInteractor0, viewedObjectsInteractor0,
        cityInteractor0, ticketInteractor0, specialistInteractor0, analyticsWishesInteractor0,
        officeInteractor0, opaInteractor0, objectViewsCountInteractor0, context0,
        newHouseInNewComplexInteractor0, eChatInteractor0, newComplexFeedbackInteractor0,
        snackBarInteractor0, stubFacade0, applicationCityInteractor0, deniedActionInteractor0,
        newComplexInteractor0)
    return newComplexPresenter
  }

  /**
   * Returning false means Toothpick does not keep the built presenter as a singleton in the scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  /**
   * With no scope annotation, the factory is not tied to a named scope and works in whichever
   * scope asks.
   */
  override fun hasScopeAnnotation(): Boolean = false

  /**
   * Returning the given scope unchanged makes createInstance resolve dependencies from the
   * caller's scope.
   */
  override fun getTargetScope(_scope: Scope): Scope =
      _scope
}
