/*
 * Declares an unchecked RuntimeException carrying no message, cause or extra fields.
 */
package com.veltario.client.buisness.tickets

class InvalidPhoneException : RuntimeException()
