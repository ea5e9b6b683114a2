package com.core.models.data.global

import io.reactivex.Completable

/**
 * Contains business-logic to process global actions, such as AccessTokenError
 */
interface GlobalActionsExecutor {
	
	fun execute(action: GlobalAction): Completable
}
