/*
 * Builds a MortgageOnlineCatalogsRepository for Toothpick, taking its catalog box from the scope
 * passed in; no scope or singleton annotation is reported.
 */
package com.quararo.catalogs.mortgageonline

import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity

import io.objectbox.Box

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "<Class>$$Factory" name.
class `MortgageOnlineCatalogsRepository$$Factory`: Factory<MortgageOnlineCatalogsRepository> {
	override fun createInstance(scope: Scope): MortgageOnlineCatalogsRepository {
		// The scope is asked for the raw Box class under the qualifier's name string, so the cast
		// to Box<MortgageOnlineCatalogEntity> is unchecked. The string must equal the name the box
		// was bound under.
		return MortgageOnlineCatalogsRepository(
			catalogBox = getTargetScope(scope).getInstance(Box::class.java, "com.core.models.di.MortgageOnlineCatalogBox") as Box<MortgageOnlineCatalogEntity>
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
