/*
 * Thrown by the sign-in dialog when a code URL yields no code.
 */
package com.quararo.authorization.social

object NoCodeException : Exception("Code not found")
