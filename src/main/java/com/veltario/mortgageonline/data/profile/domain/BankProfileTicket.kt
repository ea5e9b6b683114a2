/*
 * Holds only the id of a bank profile ticket.
 */
package com.veltario.mortgageonline.data.profile.domain

class BankProfileTicket(val id: Long)
