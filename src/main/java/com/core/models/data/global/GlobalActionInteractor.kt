package com.core.models.data.global

import io.reactivex.Observable

interface GlobalActionInteractor {
	
	/**
	 * Call when [action] is unique and needs to process sequentially
	 */
	fun addUnique(action: GlobalAction)
	
	/**
	 * Emits an action only while it is current. The next is held until onActionProcessed.
	 */
	fun observe(): Observable<GlobalAction>
	
	/**
	 * Call when action is processed
	 */
	fun onActionProcessed(action: GlobalAction)
}
