package com.core.models.data.ticket.ries

/**
 * The requested object is neither stored nor returned by the server.
 */
object ObjectNotFoundException : NoSuchElementException("object not found")
