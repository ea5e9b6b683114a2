package com.core.models.data.authorization.exceptions

/**
 * The server rejected the password given for a registered phone.
 */
class IncorrectPasswordException : Exception()
