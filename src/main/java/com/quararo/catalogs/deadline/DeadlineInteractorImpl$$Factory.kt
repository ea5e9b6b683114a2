/*
 * Builds a DeadlineInteractorImpl for Toothpick whenever this factory is asked.
 */
package com.quararo.catalogs.deadline

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "<Class>$$Factory" name.
class `DeadlineInteractorImpl$$Factory`: Factory<DeadlineInteractorImpl> {
	override fun createInstance(scope: Scope): DeadlineInteractorImpl {
		// The repository comes from the scope passed in, because getTargetScope returns it
		// unchanged; both annotation checks answer false, so the instance is not bound to a scope.
		return DeadlineInteractorImpl(
			deadlineRepository = getTargetScope(scope).getInstance(DeadlineRepository::class.java)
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
