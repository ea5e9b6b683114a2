package com.veltario.client.navigation

import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.notification.echat.EchatNotificationInteractor
import toothpick.Factory
import toothpick.Scope

class `NavigationBottomViewController$$Factory` : Factory<NavigationBottomViewController> {

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun createInstance(scope: Scope): NavigationBottomViewController {
		val targetScope = getTargetScope(scope)
		val param1 = targetScope.getInstance(EchatNotificationInteractor::class.java)
		val param2 = targetScope.getInstance(ConsultantChatInteractor::class.java)
		return NavigationBottomViewController(param1, param2)
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

}
