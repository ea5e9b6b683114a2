/*
 * Creates a MortgageOnlineCatalogsInteractor whenever Toothpick asks this factory.
 */
package com.quararo.catalogs.mortgageonline

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "<Class>$$Factory" name.
class `MortgageOnlineCatalogsInteractor$$Factory`: Factory<MortgageOnlineCatalogsInteractor> {
	override fun createInstance(scope: Scope): MortgageOnlineCatalogsInteractor {
		// The repository is taken from the same scope passed in, since getTargetScope returns it
		// unchanged; both annotation checks answer false, so the instance is not tied to a scope.
		return MortgageOnlineCatalogsInteractor(
			mortgageOnlineCatalogsRepository = getTargetScope(scope).getInstance(MortgageOnlineCatalogsRepository::class.java)
		)
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}
}
