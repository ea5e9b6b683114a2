/*
 * Toothpick factory that builds ParseCitiesCatalogRepository by pulling its five dependencies from
 * the given scope: a named Http, Gson, an AssetManager and two named ObjectBox boxes, one for city
 * entities and one for search-city entities.
 */
package com.quararo.parsecatalogs.catalogs

import android.content.res.AssetManager
import com.core.models.data.city.CitySpaceEntity
import com.core.models.data.city.SearchCitySpaceEntity
import com.google.gson.Gson
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `ParseCitiesCatalogRepository$$Factory` : Factory<ParseCitiesCatalogRepository> {
	override fun createInstance(scope: Scope): ParseCitiesCatalogRepository {
		val targetScope = getTargetScope(scope)
		val http = targetScope.getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp")
		val gson = targetScope.getInstance(Gson::class.java)
		val assetManager = targetScope.getInstance(AssetManager::class.java)
		// The cast is unchecked because getInstance takes the raw Box class, so the named binding
		// must supply a box of CitySpaceEntity.
		val catalogBox = targetScope.getInstance(Box::class.java, "com.core.models.di.CitySpaceBox") as Box<CitySpaceEntity>
		val searchCityBox = targetScope.getInstance(Box::class.java, "com.core.models.di.SearchCitiesSpaceBox") as Box<SearchCitySpaceEntity>
		return ParseCitiesCatalogRepository(http, gson, assetManager, catalogBox, searchCityBox)
	}

	/**
	 * Dependencies resolve in the caller's scope unchanged.
	 */
	override fun getTargetScope(scope: Scope): Scope = scope

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

	override fun hasScopeAnnotation(): Boolean = false
}
