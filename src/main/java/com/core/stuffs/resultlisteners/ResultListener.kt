package com.core.stuffs.resultlisteners

/**
 * Gets the result sent under the code it was registered with.
 */
fun interface ResultListener {
    fun onResult(result: Any)
}
