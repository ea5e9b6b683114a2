package com.dorroro.profile.core.data.email

/**
 * Thrown when a new e-mail does not pass Email.isValid.
 */
class InvalidEmailException(email: String) : IllegalArgumentException("Invalid email $email")
