/*
 * Builds a FavoriteListPresenter for Toothpick by resolving each of its 21 dependencies from the
 * given scope and passing them to the constructor in declaration order. The scope is used as
 * given, and neither a singleton nor a scope annotation is reported, so each call creates a new
 * presenter instead of reusing one.
 */
package com.veltario.client.features.favorite

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.favorite.filter.FavoriteFilterOptionInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Implements Toothpick's Factory so the injector can create the presenter without reflection on
 * its constructor.
 */
class `FavoriteListPresenter$$Factory` : Factory<FavoriteListPresenter> {

  override fun createInstance(scope: Scope): FavoriteListPresenter {
    // The target scope is the scope passed in, so lookups see whatever bindings that scope and its
    // parents hold.
    val targetScope = getTargetScope(scope)
        // Each getInstance call resolves one constructor dependency; a binding missing from the
        // scope fails here, before the presenter exists.
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val favoriteInteractor = targetScope.getInstance(FavoriteInteractor::class.java)
        val router = targetScope.getInstance(FragmentRouter::class.java)
        val favoriteEstateDelegate = targetScope.getInstance(FavoriteEstateDelegate::class.java)
        val viewedObjectsInteractor = targetScope.getInstance(ViewedObjectsInteractor::class.java)
        val estateInteractor = targetScope.getInstance(EstateInteractor::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val phoneNumberFormatter = targetScope.getInstance(PhoneNumberFormatter::class.java)
        val citiesInteractor = targetScope.getInstance(CityInteractor::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val specialistInteractor = targetScope.getInstance(SpecialistInteractor::class.java)
        val noteInteractor = targetScope.getInstance(NoteInteractor::class.java)
        val bonusInteractor = targetScope.getInstance(BonusInteractor::class.java)
        val newHouseFlatInteractor = targetScope.getInstance(NewHouseFlatInteractor::class.java)
        val viewsCountInteractor = targetScope.getInstance(ObjectViewsCountInteractor::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val officeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
        val applicationBannerFacade = targetScope.getInstance(ApplicationBannerFacade::class.java)
        val stubFacade = targetScope.getInstance(StubFacade::class.java)
        val favoriteFilterOptionInteractor = targetScope.getInstance(FavoriteFilterOptionInteractor::class.java)
        val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
        // Arguments must stay in the constructor's order; the presenter's init block runs here, so
        // building it also starts its subscriptions and first page load.
        return FavoriteListPresenter(schedulers,
                favoriteInteractor,
                router,
                favoriteEstateDelegate,
                viewedObjectsInteractor,
                estateInteractor,
                resourceManager,
                phoneNumberFormatter,
                citiesInteractor,
                profileInteractor,
                specialistInteractor,
                noteInteractor,
                bonusInteractor,
                newHouseFlatInteractor,
                viewsCountInteractor,
                applicationCityInteractor,
                officeInteractor,
                applicationBannerFacade,
                stubFacade,
                favoriteFilterOptionInteractor,
                currencyInteractor
        )
  }

  /**
   * No separate target scope is chosen; resolution happens in the caller's scope.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * With false here, Toothpick does not keep the created presenter as a singleton in the scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  /**
   * False means the presenter is not bound to a particular scope.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
