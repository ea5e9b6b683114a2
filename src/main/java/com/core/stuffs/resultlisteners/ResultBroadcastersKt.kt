/*
 * Extension functions that register plain lambdas as result listeners, including a one-shot
 * variant that unregisters itself after handling its first result.
 */
package com.core.stuffs.resultlisteners

fun ResultBroadcasters.addResultListener(resultCode: Int, onResult: (Any) -> Unit) {
	addResultListener(resultCode, ResultListener { onResult(it) })
}

fun ResultBroadcasters.oneShotResultListener(resultCode: Int, onResult: (Any) -> Unit) {
	addResultListener(resultCode) {
		onResult(it)
		// Removal runs only after onResult returns, so an exception thrown by onResult leaves the
		// listener registered.
		removeResultListener(resultCode)
	}
}
