/*
 * Checked exception with no message or cause, identified only by its type.
 */
package com.quararo.authorization

class PhoneNotMatchCountryCodeError : Exception()
