/*
 * Token presence for an eventArg map: TOKEN puts its value under "token", and EMPTY puts the
 * "is_empty" marker under that same key.
 */
package com.quararo.authorization.data.token

sealed class AccessTokenState {
  abstract val eventArg: Map<String, Any>

  class TOKEN(val value: String) : AccessTokenState() {
    override val eventArg: Map<String, Any> = mapOf("token" to value)
  }

  object EMPTY : AccessTokenState() {
    override val eventArg: Map<String, Any> = mapOf("token" to "is_empty")
  }

  companion object
}
