/*
 * Declares an empty InterregionalTicket class with no properties, parameters or methods.
 */
package com.core.models.data.ticket.ries.interregional

class InterregionalTicket
