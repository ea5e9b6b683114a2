/*
 * Builds SpecialProgramsRepository for Toothpick from the requesting scope's Gson, its
 * AssetManager and the Box bound under com.core.models.di.SocialProgramSpaceBox.
 */
package com.quararo.parsecatalogs.specialprograms

import android.content.res.AssetManager
import com.core.models.data.socialprogram.SpecialProgramEntity
import com.google.gson.Gson
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `SpecialProgramsRepository$$Factory` : Factory<SpecialProgramsRepository> {
	override fun createInstance(scope: Scope): SpecialProgramsRepository {
		val targetScope = getTargetScope(scope)
		val gson = targetScope.getInstance(Gson::class.java)
		val assetManager = targetScope.getInstance(AssetManager::class.java)
		// The Box is looked up by raw class plus name, so the name string must match the binding
		// exactly. The cast to Box<SpecialProgramEntity> checks only that the object is a Box.
		val catalogBox = targetScope.getInstance(Box::class.java, "com.core.models.di.SocialProgramSpaceBox") as Box<SpecialProgramEntity>
		return SpecialProgramsRepository(gson, assetManager, catalogBox)
	}

	override fun getTargetScope(scope: Scope): Scope = scope

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

	override fun hasScopeAnnotation(): Boolean = false
}
