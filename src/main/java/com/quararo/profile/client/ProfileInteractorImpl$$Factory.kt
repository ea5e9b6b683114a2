/*
 * Builds a ProfileInteractorImpl for Toothpick by looking up its five dependencies in the given
 * scope and passing them to the constructor in the order it declares them.
 */
package com.quararo.profile.client

import com.quararo.authorization.AuthorizationInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.dorroro.profile.core.data.PersonalSpecialistRepository
import toothpick.Factory
import toothpick.Scope

class `ProfileInteractorImpl$$Factory` : Factory<ProfileInteractorImpl> {

	override fun createInstance(scope: Scope): ProfileInteractorImpl {
		val targetScope = getTargetScope(scope)
		val profileRepository = targetScope.getInstance(ProfileRepositoryClient::class.java)
		val authorizationInteractor = targetScope.getInstance(AuthorizationInteractor::class.java)
		val personalSpecialistRepository = targetScope.getInstance(PersonalSpecialistRepository::class.java)
		val analyticClientProfileInteractor = targetScope.getInstance(AnalyticClientProfileInteractor::class.java)
		val cityInteractor = targetScope.getInstance(CityInteractor::class.java)
		return ProfileInteractorImpl(profileRepository, authorizationInteractor, personalSpecialistRepository, analyticClientProfileInteractor, cityInteractor)
	}

	/**
	 * Returns the scope it is given, so every dependency above is resolved from whichever scope
	 * asked for the interactor.
	 */
	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	/**
	 * Both flags are false, so this factory does not tie the created instance to any scope.
	 */
	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}

}
