package com.veltario.client.navigation

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.SearchFilterInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import toothpick.Factory
import toothpick.Scope

class `SearchMapImpl$$Factory` : Factory<SearchMapImpl> {

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun createInstance(scope: Scope): SearchMapImpl {
		val targetScope = getTargetScope(scope)
		val param1 = targetScope.getInstance(FragmentRouter::class.java)
		val param2 = targetScope.getInstance(DialogRouter::class.java)
		val param3 = targetScope.getInstance(FavoriteInteractor::class.java)
		val param4 = targetScope.getInstance(ResourceManager::class.java)
		val param5 = targetScope.getInstance(FavoriteEstateDelegate::class.java)
		val param6 = targetScope.getInstance(ViewedObjectsInteractor::class.java)
		val param7 = targetScope.getInstance(CurrencyInteractor::class.java)
		val param8 = targetScope.getInstance(SearchFilterInteractor::class.java)
		return SearchMapImpl(param1, param2, param3, param4, param5, param6, param7, param8)
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

}
