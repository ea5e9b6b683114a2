/*
 * Outcome of moving a stored token: moved, nothing to move, or failed with cause.
 */
package com.quararo.authorization.data.token

sealed class UpdateAccessTokenState {
  object UPDATED : UpdateAccessTokenState()
  object SKIPPED : UpdateAccessTokenState()
  class ERROR(val error: Throwable) : UpdateAccessTokenState()
}
