package com.veltario.client.navigation

import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import toothpick.Factory
import toothpick.Scope

class `ObjectsNavigatorImpl$$Factory` : Factory<ObjectsNavigatorImpl> {

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun createInstance(scope: Scope): ObjectsNavigatorImpl {
		val targetScope = getTargetScope(scope)
		val param1 = targetScope.getInstance(FragmentRouter::class.java)
		val param2 = targetScope.getInstance(DialogRouter::class.java)
		return ObjectsNavigatorImpl(param1, param2)
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

}
