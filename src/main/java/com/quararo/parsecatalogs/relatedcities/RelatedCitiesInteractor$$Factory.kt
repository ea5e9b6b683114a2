/*
 * Builds RelatedCitiesInteractor for Toothpick. It resolves RelatedCitiesRepository in the
 * requesting scope and passes it to the constructor, without tying the interactor to any scope.
 */
package com.quararo.parsecatalogs.relatedcities

import toothpick.Factory
import toothpick.Scope

class `RelatedCitiesInteractor$$Factory` : Factory<RelatedCitiesInteractor> {
	override fun createInstance(scope: Scope): RelatedCitiesInteractor {
		val targetScope = getTargetScope(scope)
		val relatedCitiesRepository = targetScope.getInstance(RelatedCitiesRepository::class.java)
		return RelatedCitiesInteractor(relatedCitiesRepository)
	}

	override fun getTargetScope(scope: Scope): Scope = scope

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

	override fun hasScopeAnnotation(): Boolean = false
}
