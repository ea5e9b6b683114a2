/*
 * Declares an unchecked RuntimeException with no message, cause or fields.
 */
package com.veltario.client.buisness.tickets

class UnknownTypeForTicketCreationException : RuntimeException()
