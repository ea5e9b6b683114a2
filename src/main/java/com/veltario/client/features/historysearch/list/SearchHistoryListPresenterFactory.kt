/*
 * Builds SearchHistoryListPresenter for the Toothpick DI library. createInstance looks up each
 * dependency in the scope and calls the constructor. No scope or singleton annotation is reported,
 * so the given scope is used as-is and every call creates a new presenter.
 */
package com.veltario.client.features.historysearch.list

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.searchhistory.SearchHistoryInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `SearchHistoryListPresenter$$Factory`: Factory<SearchHistoryListPresenter> {
  override fun createInstance(scope: Scope): SearchHistoryListPresenter {
    // getTargetScope returns its argument, so every lookup below goes to the caller's scope.
    val targetScope = getTargetScope(scope)
    val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
    // A lookup by Class token yields a raw PrimitiveWrapper, so the Boolean element type is only
    // asserted by an unchecked cast. A binding with another element type would fail later, when
    // value is read as a Boolean.
    @Suppress("UNCHECKED_CAST")
    val isSaved = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.IsSavedSearchHistory") as PrimitiveWrapper<Boolean>
    val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
    val searchHistoryInteractor = targetScope.getInstance(SearchHistoryInteractor::class.java)
    val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
    val resourceManager = targetScope.getInstance(ResourceManager::class.java)
    val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
    val streetInteractor = targetScope.getInstance(StreetInteractor::class.java)
    val tractInteractor = targetScope.getInstance(TractInteractor::class.java)
    val districtInteractor = targetScope.getInstance(DistrictInteractor::class.java)
    val metroStationInteractor = targetScope.getInstance(MetroStationInteractor::class.java)
    val savedHistoryInteractor = targetScope.getInstance(SavedHistoryInteractor::class.java)
    val stubFacade = targetScope.getInstance(StubFacade::class.java)
    // Arguments must follow the constructor's parameter order exactly.
    return SearchHistoryListPresenter(schedulers, isSaved, dialogRouter, searchHistoryInteractor, profileInteractor, resourceManager, currencyInteractor,
        streetInteractor, tractInteractor, districtInteractor, metroStationInteractor, savedHistoryInteractor, stubFacade)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Together with hasScopeAnnotation returning false, this tells Toothpick the presenter is
   * neither scoped nor a singleton.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
