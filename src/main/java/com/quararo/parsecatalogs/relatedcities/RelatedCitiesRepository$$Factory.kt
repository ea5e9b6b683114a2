/*
 * Builds RelatedCitiesRepository for Toothpick by resolving Gson, AssetManager and a named Box
 * from the requesting scope, then passing them to the constructor by position.
 */
package com.quararo.parsecatalogs.relatedcities

import android.content.res.AssetManager
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity
import com.google.gson.Gson
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `RelatedCitiesRepository$$Factory` : Factory<RelatedCitiesRepository> {
	override fun createInstance(scope: Scope): RelatedCitiesRepository {
		val targetScope = getTargetScope(scope)
		val gson = targetScope.getInstance(Gson::class.java)
		val assetManager = targetScope.getInstance(AssetManager::class.java)
		// The binding named com.core.models.di.RelatedCitiesSpaceBox must be reachable from the
		// requesting scope, and the cast verifies only the raw Box type.
		val catalogBox = targetScope.getInstance(Box::class.java, "com.core.models.di.RelatedCitiesSpaceBox") as Box<RelatedCitiesSpaceEntity>
		return RelatedCitiesRepository(gson, assetManager, catalogBox)
	}

	override fun getTargetScope(scope: Scope): Scope = scope

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

	override fun hasScopeAnnotation(): Boolean = false
}
