/*
 * Builds a ConsultantChatObserver for the Toothpick container by pulling its six constructor
 * dependencies from the given scope. No scope or singleton annotation is declared, so
 * getTargetScope returns the caller's scope unchanged. createInstance builds a new observer on
 * every call.
 */
package com.veltario.client.buisness.chat.onlineconsultant

import android.content.Context
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatRepository
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `ConsultantChatObserver$$Factory` : Factory<ConsultantChatObserver> {

	override fun hasScopeAnnotation(): Boolean = false

	override fun getTargetScope(scope: Scope): Scope = scope

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

	/**
	 * Arguments are passed in the constructor's order, so any reordering of the
	 * ConsultantChatObserver constructor must be repeated here.
	 */
	override fun createInstance(scope: Scope): ConsultantChatObserver {
		val targetScope = getTargetScope(scope)
		val profileInteractor =
			targetScope.getInstance(ProfileInteractorClient::class.java)
		val keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java)
		val consultantChatRepository =
			targetScope.getInstance(ConsultantChatRepository::class.java)
		val analyticClientProfileInteractor =
			targetScope.getInstance(AnalyticClientProfileInteractor::class.java)
		val resourceManager =
			targetScope.getInstance(ResourceManager::class.java)
		val context =
			targetScope.getInstance(Context::class.java)
		return ConsultantChatObserver(
			profileInteractor,
			keyValueStorage,
			consultantChatRepository,
			analyticClientProfileInteractor,
			resourceManager,
			context,
		)
	}
}
