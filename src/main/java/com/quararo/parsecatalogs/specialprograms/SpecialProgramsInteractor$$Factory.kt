/*
 * Builds SpecialProgramsInteractor for Toothpick from the SpecialProgramsRepository binding of the
 * requesting scope, so the repository is whatever that scope binds. The interactor is neither
 * scoped nor kept as a singleton.
 */
package com.quararo.parsecatalogs.specialprograms

import toothpick.Factory
import toothpick.Scope

class `SpecialProgramsInteractor$$Factory` : Factory<SpecialProgramsInteractor> {
	override fun createInstance(scope: Scope): SpecialProgramsInteractor {
		val targetScope = getTargetScope(scope)
		val specialProgramsRepository = targetScope.getInstance(SpecialProgramsRepository::class.java)
		return SpecialProgramsInteractor(specialProgramsRepository)
	}

	override fun getTargetScope(scope: Scope): Scope = scope

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

	override fun hasScopeAnnotation(): Boolean = false
}
