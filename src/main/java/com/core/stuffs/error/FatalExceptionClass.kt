package com.core.stuffs.error

/**
 * An error after which the flow that got it must not go on.
 */
open class FatalException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
