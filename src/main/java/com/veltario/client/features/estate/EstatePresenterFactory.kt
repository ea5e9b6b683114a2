/*
 * Builds an EstatePresenter for Toothpick by resolving each constructor dependency from the scope
 * given to createInstance and then calling the constructor with them. getTargetScope returns that
 * same scope, so every lookup goes through the caller's scope. This includes the two named
 * PrimitiveWrapper bindings that carry the object and realtor ids. Both annotation flags report
 * false, so the presenter is not tied to a fixed scope and is not kept as a singleton. A fresh
 * presenter is built on each request.
 */
package com.veltario.client.features.estate

import android.content.Context

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.buisness.bookingEstate.BookingInteractor
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.buisness.estate.EstatePaymentInteractor
import com.veltario.client.buisness.estate.SimilarEstateIntreactor
import com.veltario.client.buisness.estate.egrn.EgrnInteractor
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.filter.SearchFilterInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgageui.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacade
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor

import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name
class `EstatePresenter$$Factory` : Factory<EstatePresenter> {
  /**
   * All dependencies are resolved before the constructor runs. Nothing here catches errors, so if
   * any lookup throws, no presenter is created and the exception reaches whoever asked the scope
   * for the instance.
   */
  override fun createInstance(scope: Scope): EstatePresenter {
    // Every lookup below goes through this scope, and getTargetScope leaves it equal to the scope
    // passed in.
    val targetScope = getTargetScope(scope)
    val schedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
    // Both ids are requested as the same type, PrimitiveWrapper, and differ only by name. The name
    // strings alone decide which binding each variable gets, so swapping them would give the
    // realtor id to the object id parameter and fail nowhere in this method.
    val estateObjectId = targetScope.getInstance<PrimitiveWrapper<*>>(PrimitiveWrapper::class.java, "com.veltario.client.di.EstateObjectId")
    // The name must match the one the realtor id was bound under in the scope, or this lookup
    // resolves a different binding or none.
    val estateRealtorId = targetScope.getInstance<PrimitiveWrapper<*>>(PrimitiveWrapper::class.java, "com.veltario.client.di.EstateRealtorId")
    val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
    val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
    val estateInteractor = targetScope.getInstance(EstateInteractor::class.java)
    val bookingInteractor = targetScope.getInstance(BookingInteractor::class.java)
    val egrnInteractor = targetScope.getInstance(EgrnInteractor::class.java)
    val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
    val favoriteInteractor = targetScope.getInstance(FavoriteInteractor::class.java)
    val resourceManager = targetScope.getInstance(ResourceManager::class.java)
    val phoneNumberFormatter = targetScope.getInstance(PhoneNumberFormatter::class.java)
    val favoriteEstateDelegate = targetScope.getInstance(FavoriteEstateDelegate::class.java)
    val profileInteractorClient = targetScope.getInstance(ProfileInteractorClient::class.java)
    val evaluationRepository = targetScope.getInstance(EvaluationRepository::class.java)
    val noteInteractor = targetScope.getInstance(NoteInteractor::class.java)
    val searchFilterInteractor = targetScope.getInstance(SearchFilterInteractor::class.java)
    val mortgageFilterInteractor = targetScope.getInstance(MortgageFilterInteractor::class.java)
    val viewedObjectsInteractor = targetScope.getInstance(ViewedObjectsInteractor::class.java)
    val cityInteractor = targetScope.getInstance(CityInteractor::class.java)
    val wallsInteractor = targetScope.getInstance(WallsInteractor::class.java)
    val deniedActionInteractor = targetScope.getInstance(DeniedActionInteractor::class.java)
    val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
    val specialistInteractor = targetScope.getInstance(SpecialistInteractor::class.java)
    val analyticsWishesInteractor = targetScope.getInstance(AnalyticsWishesInteractor::class.java)
    val officeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
    val opaInteractor = targetScope.getInstance(OpaInteractor::class.java)
    val objectViewsCountInteractor = targetScope.getInstance(ObjectViewsCountInteractor::class.java)
    // Context is resolved like any other dependency, so the scope chain must be able to supply
    // one.
    val context = targetScope.getInstance(Context::class.java)
    val similarEstateInteractor = targetScope.getInstance(SimilarEstateIntreactor::class.java)
    val estatePaymentInteractor = targetScope.getInstance(EstatePaymentInteractor::class.java)
    val consultantChatInteractor = targetScope.getInstance(ConsultantChatInteractor::class.java)
    val bannerInteractor = targetScope.getInstance(BannerInteractor::class.java)
    val snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java)
    val eChatInteractor = targetScope.getInstance(EChatInteractor::class.java)
    val questionnaireNavigatorFacade = targetScope.getInstance(QuestionnaireNavigatorFacade::class.java)
    val stubFacade = targetScope.getInstance(StubFacade::class.java)
    // Arguments are positional and must follow the constructor's parameter order. The casts to
    // PrimitiveWrapper<Long> are unchecked because of erasure: a wrapper of another type passes
    // here and fails only where its value is read as Long.
    val presenter = EstatePresenter(schedulersProvider, estateObjectId as PrimitiveWrapper<Long>, estateRealtorId as PrimitiveWrapper<Long>, fragmentRouter, dialogRouter, estateInteractor, bookingInteractor, egrnInteractor, applicationCityInteractor, favoriteInteractor, resourceManager, phoneNumberFormatter, favoriteEstateDelegate, profileInteractorClient, evaluationRepository, noteInteractor, searchFilterInteractor, mortgageFilterInteractor, viewedObjectsInteractor, cityInteractor, wallsInteractor, deniedActionInteractor, currencyInteractor, specialistInteractor, analyticsWishesInteractor, officeInteractor, opaInteractor, objectViewsCountInteractor, context, similarEstateInteractor, estatePaymentInteractor, consultantChatInteractor, bannerInteractor, snackBarInteractor, eChatInteractor, questionnaireNavigatorFacade, stubFacade)
    return presenter
  }

  /**
   * Returning the scope unchanged means dependencies resolve from wherever the presenter is
   * requested rather than from one fixed scope.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Returning false means Toothpick does not cache the presenter in a scope, so each request for
   * EstatePresenter runs createInstance again and gets a new object.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  /**
   * With no scope annotation reported, there is no required scope to look up, which matches
   * getTargetScope simply returning its argument.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
