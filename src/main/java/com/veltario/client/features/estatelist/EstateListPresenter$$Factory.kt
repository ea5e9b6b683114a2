/*
 * Resolves the 37 dependencies of EstateListPresenter from the scope handed to createInstance and
 * passes them straight to a new presenter. Most are looked up by class alone. The list parameters
 * and the map flag are looked up by class and name, so only bindings made under those exact names
 * match them. The closing overrides make the factory run in the caller's scope and keep nothing
 * between calls, so every injection gets its own presenter built from the current bindings.
 */
package com.veltario.client.features.estatelist

import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.objectssearch.EstateSearchTypeHolder
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.smartrecommendations.SmartRecommendationsInteractor
import com.quararo.specialist.SpecialistInteractor
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.buisness.compilations.CompilationObjectsInteractor
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.recommendations.RecommendationsFilterItemHolder
import com.veltario.client.buisness.recommendations.RecommendationsInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.shows.ShowsInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.compareobjects.holder.CompareHolder
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.business.SortTypes
import com.veltario.uikit.snackbar.SnackBarInteractor

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory for EstateListPresenter; every createInstance call builds a new presenter from
 * the scope's bindings, the list parameters and the map flag under their qualifiers' names.
 */
class `EstateListPresenter$$Factory` : Factory<EstateListPresenter> {
  /**
   * Needed for the PrimitiveWrapper<Boolean> cast: erasure lets it check only the raw wrapper
   * type, so a wrapper holding another type is not caught here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun createInstance(scope: Scope): EstateListPresenter {
    // getTargetScope returns the same scope, so every lookup below goes to the scope passed in.
    val targetScope = getTargetScope(scope)
    // Arguments are positional and must follow the presenter constructor's parameter order. No two
    // of these share a type, so a missing, extra or moved parameter there shows up here as a type
    // mismatch when building.
    return EstateListPresenter(
      targetScope.getInstance(SchedulersProvider::class.java),
      targetScope.getInstance(FragmentRouter::class.java),
      targetScope.getInstance(DialogRouter::class.java),
      targetScope.getInstance(ResourceManager::class.java),
      targetScope.getInstance(FavoriteInteractor::class.java),
      targetScope.getInstance(FavoriteEstateDelegate::class.java),
      targetScope.getInstance(ObjectCompareInteractor::class.java),
      targetScope.getInstance(ViewedObjectsInteractor::class.java),
      targetScope.getInstance(SearchFilterInteractor::class.java),
      targetScope.getInstance(PhoneNumberFormatter::class.java),
      targetScope.getInstance(CompareHolder::class.java),
      targetScope.getInstance(TicketInteractor::class.java),
      targetScope.getInstance(NoteInteractor::class.java),
      targetScope.getInstance(SnackBarInteractor::class.java),
      targetScope.getInstance(CompilationObjectsInteractor::class.java),
      targetScope.getInstance(CityInteractor::class.java),
      targetScope.getInstance(ProfileInteractorClient::class.java),
      targetScope.getInstance(EstateSearchTypeHolder::class.java),
      targetScope.getInstance(SpecialistInteractor::class.java),
      targetScope.getInstance(BannerInteractor::class.java),
      targetScope.getInstance(CurrencyInteractor::class.java),
      targetScope.getInstance(CheckVersionInteractor::class.java),
      targetScope.getInstance(OfficeInteractor::class.java),
      targetScope.getInstance(EstateInteractor::class.java),
      targetScope.getInstance(ShowsInteractor::class.java),
      targetScope.getInstance(ObjectViewsCountInteractor::class.java),
      targetScope.getInstance(ApplicationCityInteractor::class.java),
      targetScope.getInstance(DeniedActionInteractor::class.java),
      targetScope.getInstance(FilterHolder::class.java),
      targetScope.getInstance(ApplicationBannerFacade::class.java),
      targetScope.getInstance(StubFacade::class.java),
      targetScope.getInstance(EstateListParametersParcelable::class.java, "com.veltario.client.di.EstateListParameters"),
      targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.IsFromMap") as PrimitiveWrapper<Boolean>,
      targetScope.getInstance(SmartRecommendationsInteractor::class.java),
      targetScope.getInstance(SortTypes::class.java),
      targetScope.getInstance(RecommendationsInteractor::class.java),
      targetScope.getInstance(RecommendationsFilterItemHolder::class.java)
    )
  }

  /**
   * Returning the argument unchanged means the factory is not tied to a named scope; it builds in
   * whichever scope asks.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * False because no scope annotation applies, so Toothpick lets any scope create the presenter.
   */
  override fun hasScopeAnnotation(): Boolean = false

  /**
   * False, so no singleton is kept and two injections in one scope get two presenters.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
