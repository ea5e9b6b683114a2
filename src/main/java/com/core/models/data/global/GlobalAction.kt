/*
 * Sealed set of app-wide actions, each carrying a string key.
 */
package com.core.models.data.global

sealed class GlobalAction {
	
	abstract val key: String
	
	object AccessTokenError: GlobalAction() {
		override val key = "accessToken"
	}
}
