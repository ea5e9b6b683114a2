package com.fenritro.selector.error

/**
 * A chosen specialist can't be written to; the configuration has already told the user.
 */
class RealtorIsNotAvailable : Exception()
