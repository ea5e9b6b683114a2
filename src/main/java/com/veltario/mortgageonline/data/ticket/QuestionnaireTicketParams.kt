/*
 * Identifies a questionnaire's ticket by its id, or by city id when there is no ticket, and is
 * parcelable so it can travel in Android bundles.
 */
package com.veltario.mortgageonline.data.ticket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Данные тикета анкеты */
@Parcelize
sealed class QuestionnaireTicketParams : Parcelable {
  class Ticket(val id: Long) : QuestionnaireTicketParams()
  class Empty(val cityId: Long) : QuestionnaireTicketParams()
}
