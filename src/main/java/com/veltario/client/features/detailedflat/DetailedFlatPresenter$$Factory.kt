/*
 * Builds a DetailedFlatPresenter for the Toothpick injector. createInstance asks the given scope
 * for every constructor argument and passes each one by name. The five plain values, such as the
 * flat id and the analytic event name, are bound as PrimitiveWrapper instances. They are told
 * apart by the qualifier annotation's class name, so each wrapper must be bound under exactly that
 * name. getTargetScope returns the caller's scope unchanged, so every lookup happens there. Both
 * annotation flags report false, so the presenter is treated as unscoped.
 */
package com.veltario.client.features.detailedflat

import android.content.Context
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.di.NewhouseRealtorId
import com.veltario.client.di.ShouldDisplayNewComplex
import com.veltario.client.features.compareobjects.holder.CompareHolder
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.newhouses.NewHouseFilterInteractor
import com.veltario.objectsui.di.AnalyticEventName
import com.veltario.objectsui.di.FlatId
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Implements toothpick.Factory so the injector can build the presenter through a direct
 * constructor call.
 */
class `DetailedFlatPresenter$$Factory` : Factory<DetailedFlatPresenter> {
	override fun createInstance(scope: Scope): DetailedFlatPresenter {
		// Resolved once and reused for every lookup below. Since getTargetScope returns its input,
		// this is the scope passed in.
		val targetScope = getTargetScope(scope)
		// Wrapped primitives are looked up by PrimitiveWrapper plus the qualifier name, and the
		// raw result is cast to the expected type parameter. Because of erasure, that cast is not
		// checked here. A wrapper bound with the wrong value type fails only when the presenter's
		// initializers read .value.
		return DetailedFlatPresenter(
			flatId = targetScope.getInstance(PrimitiveWrapper::class.java, FlatId::class.java.name) as PrimitiveWrapper<Long>,
			newhouseRealtorId = targetScope.getInstance(PrimitiveWrapper::class.java, NewhouseRealtorId::class.java.name) as PrimitiveWrapper<Long>,
			shouldDisplayNewComplex = targetScope.getInstance(PrimitiveWrapper::class.java, ShouldDisplayNewComplex::class.java.name) as PrimitiveWrapper<Boolean>,
			isSearchByFilter = targetScope.getInstance(PrimitiveWrapper::class.java, IsSearchByFilter::class.java.name) as PrimitiveWrapper<Boolean>,
			displayAnalyticEventName = targetScope.getInstance(PrimitiveWrapper::class.java, AnalyticEventName::class.java.name) as PrimitiveWrapper<String>,
			schedulers = targetScope.getInstance(SchedulersProvider::class.java),
			newHouseFlatInteractor = targetScope.getInstance(NewHouseFlatInteractor::class.java),
			evaluationRepository = targetScope.getInstance(EvaluationRepository::class.java),
			favoriteEstateDelegate = targetScope.getInstance(FavoriteEstateDelegate::class.java),
			objectCompareInteractor = targetScope.getInstance(ObjectCompareInteractor::class.java),
			compareHolder = targetScope.getInstance(CompareHolder::class.java),
			snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java),
			favoriteInteractor = targetScope.getInstance(FavoriteInteractor::class.java),
			fragmentRouter = targetScope.getInstance(FragmentRouter::class.java),
			dialogRouter = targetScope.getInstance(DialogRouter::class.java),
			phoneNumberFormatter = targetScope.getInstance(PhoneNumberFormatter::class.java),
			profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java),
			specialistInteractor = targetScope.getInstance(SpecialistInteractor::class.java),
			cityInteractor = targetScope.getInstance(CityInteractor::class.java),
			resourceManager = targetScope.getInstance(ResourceManager::class.java),
			analyticsWishesInteractor = targetScope.getInstance(AnalyticsWishesInteractor::class.java),
			applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java),
			newComplexInteractor = targetScope.getInstance(NewComplexInteractor::class.java),
			opaInteractor = targetScope.getInstance(OpaInteractor::class.java),
			context = targetScope.getInstance(Context::class.java),
			newHouseInNewComplexInteractor = targetScope.getInstance(NewHouseInNewComplexInteractor::class.java),
			currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java),
			stubFacade = targetScope.getInstance(StubFacade::class.java),
			eChatInteractor = targetScope.getInstance(EChatInteractor::class.java),
			searchFilterInteractor = targetScope.getInstance(SearchFilterInteractor::class.java),
			newHouseFilterInteractor = targetScope.getInstance(NewHouseFilterInteractor::class.java),
		)
	}

	/**
	 * No other scope is chosen: the presenter is resolved from whichever scope requested it.
	 */
	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	/**
	 * False: the injector is not told to keep one shared presenter instance in a scope.
	 */
	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

	/**
	 * False: the presenter type is not tied to any scope annotation.
	 */
	override fun hasScopeAnnotation(): Boolean {
		return false
	}
}
