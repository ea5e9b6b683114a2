/*
 * Parcelable carrier for questionnaire arguments. Content holds a questionnaire id plus a Ticket,
 * and Empty holds only an Empty ticket. Each subtype writes its fields and exposes a static
 * CREATOR whose Creator reads them back in the same order.
 */
package com.veltario.mortgageonline.data.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.veltario.mortgageonline.data.ticket.QuestionnaireTicketParams

sealed class QuestionnaireParams : Parcelable {

  class Content(
    val id: Long,
    val ticket: QuestionnaireTicketParams.Ticket
  ) : QuestionnaireParams() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

      dest.writeLong(id)
      // createFromParcel reads the long before the ticket, so swapping these writes would corrupt
      // both values.
      dest.writeParcelable(ticket, flags)
    }

    class Creator : Parcelable.Creator<Content> {
      /**
       * The !! throws if the parcel held a null ticket, and the Ticket class loader is needed to
       * resolve the nested Parcelable.
       */
      override fun createFromParcel(parcel: Parcel): Content {
        // This reads id first, then the ticket.
        return Content(
          id = parcel.readLong(),
          ticket = parcel.readParcelable(QuestionnaireTicketParams.Ticket::class.java.classLoader)!!
        )
      }

      override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }

    companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<Content> = Creator()
    }
  }

  class Empty(
    val ticket: QuestionnaireTicketParams.Empty
  ) : QuestionnaireParams() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

      // Only the ticket is written; Creator reads it back.
      dest.writeParcelable(ticket, flags)
    }

    class Creator : Parcelable.Creator<Empty> {
      /**
       * As with Content, the !! throws when the parcel holds a null ticket.
       */
      override fun createFromParcel(parcel: Parcel): Empty {
        return Empty(
          ticket = parcel.readParcelable(QuestionnaireTicketParams.Empty::class.java.classLoader)!!
        )
      }

      override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
    }

    companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<Empty> = Creator()
    }
  }

}
