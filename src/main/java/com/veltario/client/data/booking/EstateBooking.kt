/*
 * Holds a booking's status, end date, period in days and whether it is the current user's own,
 * with hand-written value equality, hashing and text form over all four fields.
 */
package com.veltario.client.data.booking

import com.core.models.mnemonics.estate.BookingStatus
import java.util.Date

class EstateBooking(
  val status: BookingStatus?,
  val endDate: Date?,
  val daysPeriod: Int?,
  val isMyBooking: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EstateBooking) return false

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
    // The flag adds 1 or 0, so with every nullable field null and isMyBooking true the hash is 1.
    result = 31 * result + (if (isMyBooking) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "EstateBooking(status=$status, endDate=$endDate, daysPeriod=$daysPeriod, isMyBooking=$isMyBooking)"
  }
}
