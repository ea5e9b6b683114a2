/*
 * Builds CallForAuthorisationPresenter for Toothpick from the SchedulersProvider and DialogRouter
 * in the given scope. The target scope is that same scope, and both annotation checks return
 * false.
 */
package com.veltario.client.features.callforauthorisation

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

class `CallForAuthorisationPresenter$$Factory` : Factory<CallForAuthorisationPresenter> {
	override fun createInstance(scope: Scope): CallForAuthorisationPresenter {
		val parentScope = getTargetScope(scope)
		return CallForAuthorisationPresenter(
			schedulers = parentScope.getInstance(SchedulersProvider::class.java),
			dialogRouter = parentScope.getInstance(DialogRouter::class.java),
		)
	}

	/**
	 * No parent lookup: dependencies are resolved from the exact scope passed in.
	 */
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
