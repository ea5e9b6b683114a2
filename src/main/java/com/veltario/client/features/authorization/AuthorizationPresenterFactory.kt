/*
 * Creates AuthorizationPresenter instances for Toothpick dependency injection. createInstance
 * resolves the target scope, which getTargetScope returns unchanged, then looks up every
 * constructor dependency in it by class and passes them to the constructor in a fixed positional
 * order. All lookups run before the constructor, so a missing binding ends the call before any
 * presenter exists. Both annotation checks return false, so the factory declares neither a scope
 * annotation nor a singleton-in-scope annotation for the presenter.
 */
package com.veltario.client.features.authorization

import com.core.stuffs.android.activity.aware.OnActivityResult
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.format.TimeFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.smartlock.SmartLockManager
import com.veltario.client.buisness.authorization.SignOutInteractor
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.rules.RulesInteractor
import com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.features.profile.AddPersonalSpecialistInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.sber.ZaltaFenInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `AuthorizationPresenter$$Factory` : Factory<AuthorizationPresenter> {
  /**
   * Each call builds a new presenter from freshly resolved dependencies; the factory itself keeps
   * no state between calls.
   */
  override fun createInstance(scope: Scope): AuthorizationPresenter  {
    // Lookups go through getTargetScope rather than the raw scope, so changing scope resolution
    // there changes where every dependency below comes from.
    val targetScope = getTargetScope(scope)
    // Every lookup is keyed by the exact class token, so the scope must hold a binding or provider
    // for that class.
    val schedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
    // The params arrive through the scope like the services, so they must be bound before the
    // presenter is requested; OnBackHandler later tests presenter.params for
    // AuthorizationParams.OnBoarding.
    val params = targetScope.getInstance(AuthorizationParams::class.java)
    val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
    val authorizationInteractor = targetScope.getInstance(AuthorizationInteractor::class.java)
    val resourceManager = targetScope.getInstance(ResourceManager::class.java)
    val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
    val favoriteInteractor = targetScope.getInstance(FavoriteInteractor::class.java)
    val objectCompareInteractor = targetScope.getInstance(ObjectCompareInteractor::class.java)
    val timeFormatter = targetScope.getInstance(TimeFormatter::class.java)
    val notesInteractor = targetScope.getInstance(NoteInteractor::class.java)
    val viewedObjectsInteractor = targetScope.getInstance(ViewedObjectsInteractor::class.java)
    val mobileServiceInteractor = targetScope.getInstance(MobileServiceInteractor::class.java)
    val searchHistoryInteractor = targetScope.getInstance(SearchHistoryInteractor::class.java)
    val phoneNumberFormatter = targetScope.getInstance(PhoneNumberFormatter::class.java)
    val bonusesInteractor = targetScope.getInstance(BonusInteractor::class.java)
    val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
    val snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java)
    val signOutInteractor = targetScope.getInstance(SignOutInteractor::class.java)
    val rulesInteractor = targetScope.getInstance(RulesInteractor::class.java)
    val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
    val smartLockManager = targetScope.getInstance(SmartLockManager::class.java)
    val onActivityResult = targetScope.getInstance(OnActivityResult::class.java)
    val keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java)
    val zaltaFenInteractor = targetScope.getInstance(ZaltaFenInteractor::class.java)
    val ticketInteractor = targetScope.getInstance(TicketInteractor::class.java)
    // This lookup is keyed by the implementation class SpecialistFeedbackInteractorImpl, so the
    // scope must resolve that exact class.
    val specialistFeedbackInteractor = targetScope.getInstance(SpecialistFeedbackInteractorImpl::class.java)
    val addPersonalSpecialistInteractor = targetScope.getInstance(AddPersonalSpecialistInteractor::class.java)
    val opaInteractor = targetScope.getInstance(OpaInteractor::class.java)

    // Arguments are positional, so any reordering of the AuthorizationPresenter constructor must
    // be mirrored here.
    return AuthorizationPresenter(
        schedulersProvider,
        params,
        dialogRouter,
        authorizationInteractor,
        resourceManager,
        loaderOverlayInteractor,
        favoriteInteractor,
        objectCompareInteractor,
        timeFormatter,
        notesInteractor,
        viewedObjectsInteractor,
        mobileServiceInteractor,
        searchHistoryInteractor,
        phoneNumberFormatter,
        bonusesInteractor,
        profileInteractor,
        snackBarInteractor,
        signOutInteractor,
        rulesInteractor,
        applicationCityInteractor,
        smartLockManager,
        onActivityResult,
        keyValueStorage,
        zaltaFenInteractor,
        ticketInteractor,
        specialistFeedbackInteractor,
        addPersonalSpecialistInteractor,
        opaInteractor
        )
  }

  /**
   * Returns the scope it is given, so dependencies come from the injecting scope and, through
   * Toothpick's lookup, its parents.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * False: the presenter type has no scope annotation, so Toothpick does not tie it to one scope.
   */
  override fun hasScopeAnnotation(): Boolean  {
    return false
  }

  /**
   * False: no singleton-in-scope annotation, so instances are not shared as a singleton within a
   * scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean  {
    return false
  }

}
