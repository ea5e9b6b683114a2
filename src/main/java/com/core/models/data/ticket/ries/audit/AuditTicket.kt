/*
 * Declares a concrete subclass of LawyerSubTicket that adds no members of its own.
 */
package com.core.models.data.ticket.ries.audit

import com.core.models.data.ticket.ries.lawyersubtickets.LawyerSubTicket

class AuditTicket : LawyerSubTicket()
