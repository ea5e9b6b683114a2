/*
 * Holds one ticket's details as a single ObjectBox record: client identity and contact links,
 * edit-permission flags, creation, delay and cancel dates, status and type ids, office location
 * and address, counters for tasks, attachments, comments and demands, and nested deposit, reward
 * and regional objects. As a data class it gets equals, hashCode and copy from its constructor
 * properties, and every property except id is read-only, so changes are made by copying.
 */
package com.veltario.models.data.ticket

import com.core.models.data.coordinates.LatLng
import com.core.models.space.data.address.Address
import com.veltario.models.data.ticket.depositTicket.DepositTicket
import com.veltario.models.data.ticket.regionalRelation.RegionalRelation
import com.veltario.models.data.ticket.rewardtask.RewardTask
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class TicketDetailEntity(
    @Id var id: Long,
    val clientId: Long? = null,
    val clientFio: String? = null,
    val clientPhones: List<@JvmSuppressWildcards Any>? = null,
    val clientEmail: List<Any>? = null,
    val viberLink: String? = null,
    val whatsAppLink: String? = null,
    val telegramLink: String? = null,
    val clientLastName: String? = null,
    val clientName: String? = null,
    val clientPatronymic: String? = null,
    val isEditableMainPhone: Boolean,
    val isEditableTicketObject: Boolean,
    val isCanEditTempObjType: Boolean? = null,
    val hasOnlineContractHistory: Boolean? = null,
    val isNewBuilding: Boolean,
    val realtorSurveyStatusDone: Boolean,
    val dateCreated: Date,
    val delayDate: Date? = null,
    val cancelDate: Date? = null,
    val statusId: Long,
    val title: String? = null,
    val estateClassId: Long? = null,
    val estateTypeId: Long? = null,
    val tempObjectClassId: Long? = null,
    val tempObjectTypeId: Long? = null,
    val sourceIds: List<Long>? = null,
    val typeId: Long,
    val objectId: Long? = null,
    val officeId: Long,
    val officeCoordinates: LatLng?,
    val address: Address? = null,
    val internalTasksCount: Int,
    val attachmentsCount: Int,
    val commentsCount: Int,
    val demandsCount: Int,
    val isFavorite: Boolean,
    val allStages: List<@JvmSuppressWildcards Any?>,
    val regionalRelation: RegionalRelation? = null,
    val regionalCommission: Long? = null,
    val rewardTask: RewardTask? = null,
    val currencyId: Long? = null,
    val isCanFixClient: Boolean,
    val dealMember: Long? = null,
    val depositTicket: DepositTicket?,
    val newBuildingConsultations: List<Any?>? = null,
    val deferringReasonAccessGroup: Long? = null,
    val sourceAppeal: Long? = null
)
