/*
 * Declares an empty abstract base class, extended by both AuditTicket and SecurityTicket.
 */
package com.core.models.data.ticket.ries.lawyersubtickets

abstract class LawyerSubTicket
