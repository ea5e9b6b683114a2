package com.veltario.client.data.booking

import com.core.models.mnemonics.estate.BookingStatus
import com.core.stuffs.date.convertBySDF
import com.google.gson.annotations.SerializedName
import java.util.Date

class EstateBookingResponse {
  @SerializedName("status") private var status: String? = null
  @SerializedName("end_date") private var endDate: String? = null
  @SerializedName("days_period") private var daysPeriod: String? = null
  @SerializedName("is_my_reservation") private var isMyBooking: Boolean? = null

  /**
   * A null field stays null in the result, except isMyBooking, which becomes false. A daysPeriod
   * of "14" becomes 14, and "14d" becomes null through toIntOrNull. The end date is parsed with
   * the pattern passed to convertBySDF.
   */
  fun toDomain(): EstateBooking {
    return EstateBooking(
      status = status?.let { BookingStatus.get(it) },
      endDate = endDate?.convertBySDF("yyyy-MM-dd HH:mm:ss"),
      daysPeriod = daysPeriod?.toIntOrNull(),
      isMyBooking = isMyBooking ?: false
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EstateBookingResponse) return false

    if (status != other.status) return false
    if (endDate != other.endDate) return false
    if (daysPeriod != other.daysPeriod) return false
    if (isMyBooking != other.isMyBooking) return false

    return true
  }

  override fun hashCode(): Int {
    var result = status?.hashCode() ?: 0
    result = 31 * result + (endDate?.hashCode() ?: 0)
    result = 31 * result + (daysPeriod?.hashCode() ?: 0)
    result = 31 * result + (isMyBooking?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EstateBookingResponse(status=$status, endDate=$endDate, daysPeriod=$daysPeriod, isMyBooking=$isMyBooking)"
  }
}
