/*
 * Reads ticket_id from JSON and wraps it in a BankProfileTicket; when the field is absent the id
 * stays 0.
 */
package com.veltario.mortgageonline.data.profile.response

import com.veltario.mortgageonline.data.profile.domain.BankProfileTicket
import com.google.gson.annotations.SerializedName

class BankProfileTicketResponse {

  @SerializedName("ticket_id")
  private var id: Long = 0


  fun toDomain(): BankProfileTicket {
    return BankProfileTicket(id)
  }
}
