/*
 * Runtime exception whose message property returns the caller-supplied text.
 */
package com.quararo.authorization

class AddSocialAccountException(override val message: String) : RuntimeException(message)
