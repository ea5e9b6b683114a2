/*
 * Declares one flat ObjectBox record with an id and 64 other properties, each either nullable or
 * defaulted, so an instance can be built with no arguments and filled only with what is known.
 * Nested objects such as ShortTicket, Agency, Bank, ShortContact, Developer, GeneralPlan and
 * NewComplexCatalog are not stored as relations. RemunerationStateEntityCursor turns each of them
 * into a String with a converter before writing it. It also stores every Date as epoch
 * milliseconds and every Boolean as 1 or 0.
 */
package com.veltario.models.data.ticket.remuneration

import com.core.models.data.specialist.ShortContact
import com.veltario.models.data.agencies.Agency
import com.veltario.models.data.bank.Bank
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlan
import com.veltario.models.data.newcomplex.builder.selector.Developer
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.veltario.models.data.ticket.ShortTicket
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * The id is assignable, so a caller may store the record under an id it picks. Left at 0, the
 * store assigns one on put and the cursor writes it back, which is why id is the only var.
 * Non-nullable fields (ticketTypeId, typeAgencyId and the six Boolean flags) are written on every
 * put, even at their defaults. A nullable field left null is not written at all.
 */
@Entity
data class RemunerationStateEntity(
    @Id(assignable = true) var id: Long = 0,
    val ticketTypeId: Long = 0,
    val typeAgencyId: Int = 0,
    val relatedTicket: ShortTicket? = null,
    val mortgageTicket: ShortTicket? = null,
    val agency: Agency? = null,
    val bank: Bank? = null,
    val costByContract: Long? = null,
    val actualCost: Long? = null,
    val rent: Long? = null,
    val periodId: Long? = null,
    val isMortgage: Boolean = false,
    val isMortgageWithUs: Boolean = false,
    val isCompensation: Boolean = false,
    val comment: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val commission: Long? = null,
    val transferPercentage: Float? = null,
    val transferAmount: Long? = null,
    val amountCredit: Long? = null,
    val amountOwn: Long? = null,
    val deposit: Date? = null,
    val loanAgreement: Date? = null,
    val registrationChamber: Date? = null,
    val transactionRegistrationChamber: Date? = null,
    val busyBefore: Date? = null,
    val registrationEnd: Date? = null,
    val percentageEmployer: Float? = null,
    val percentageLandlord: Float? = null,
    val transmittedWho: ShortContact? = null,
    val transmittedFrom: ShortContact? = null,
    val roomsCount: Long? = null,
    val totalArea: Float? = null,
    val floor: Long? = null,
    val entranceNumber: Long? = null,
    val storeys: Long? = null,
    val isProportion: Boolean = false,
    val isStudio: Boolean = false,
    val land: String? = null,
    val landArea: Float? = null,
    val houseSquare: Float? = null,
    val countFloors: Long? = null,
    val landSquare: Float? = null,
    val square: Float? = null,
    val house: String? = null,
    val objectTypeId: Long? = null,
    val placementGarageId: Long? = null,
    val mainContractNumber: String? = null,
    val endRegistrationActual: Date? = null,
    val mainContract: Date? = null,
    val address: String? = null,
    val houseNumber: String? = null,
    val boxNumber: String? = null,
    val numberRoom: String? = null,
    val plotNumber: String? = null,
    val flatNumber: String? = null,
    val builder: Developer? = null,
    val flatNumberSite: Long? = null,
    val settlementDeveloper: Date? = null,
    val purposeId: Long? = null,
    val generalPlan: GeneralPlan? = null,
    val newComplex: NewComplexCatalog? = null,
    val isNewBuilding: Boolean = false
)
