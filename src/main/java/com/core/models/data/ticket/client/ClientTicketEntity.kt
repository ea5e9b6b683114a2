/*
 * ObjectBox entity for a client's ticket, holding scalar ticket data plus relations to bank
 * programs, one specialist and one estate object. The integer typeId is matched against TicketName
 * keys to derive the ticket's type and to tell whether it is a selling or a buying ticket.
 */
package com.core.models.data.ticket.client

import com.core.models.data.estate.EstateObjectEntity
import com.core.models.data.estate.Liquidity
import com.core.models.data.estate.Ratings
import com.core.models.data.specialist.SpecialistEntity
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity
import com.core.models.mnemonics.ticket.TicketName
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import java.util.Date

@Entity
data class ClientTicketEntity(
	@Id
	var id: Long = 0,
	val typeId: Int? = null,
	val cityId: Long = 0,
	val status: String? = null,
	val isClosedWithSuccess: Boolean = false,
	val created: Date? = null,
	val closed: Date? = null,
	val objectId: Long? = null,
	val parentId: Long? = null,
	val childTickets: List<ChildTicketInfo> = emptyList(),
	val actionId: Int? = null,
	val actionName: String? = null,
	val parentTypeName: String? = null,
	val parentTypeId: String? = null,
	val liquidity: List<Liquidity>? = null,
	val ratings: List<Ratings>? = null,
	val isClientTicketOwner: Boolean = false,
	val isClientContractMember: Boolean = false
) {
	@Transient
	@JvmField
	var __boxStore: BoxStore? = null

	@JvmField
	var programs: ToMany<TicketBankProgramEntity> = ToMany(this, ClientTicketEntity_.programs)

	@JvmField
	var specialist: ToOne<SpecialistEntity> = ToOne(this, ClientTicketEntity_.specialist)

	@JvmField
	var estate: ToOne<EstateObjectEntity> = ToOne(this, ClientTicketEntity_.estate)

	val ticketTypeName: TicketName?
		get() {
			for (name in TicketName.values()) {
				// Matches by string, so typeId 3 matches key "3"; a null typeId is compared as
				// "null". The first match in declaration order wins.
				if (name.key == typeId.toString()) {
					return name
				}
			}

			return null
		}

	/**
	 * The parameter shadows the typeId property, so this checks the given id, not this ticket's
	 * own type.
	 */
	fun hasDemandFeature(typeId: String): Boolean {
		val featuresAvailabilityList = listOf(
			TicketName.BUY_FLAT, TicketName.RENT_FLAT, TicketName.NEWHOUSE,
			TicketName.BUY_COTTAGE, TicketName.RENT_COTTAGE,
			TicketName.BUY_OFFICES, TicketName.RENT_OFFICES, TicketName.BUY_GARAGE
		)
		return featuresAvailabilityList.contains(TicketName.get(typeId))
	}

	val isTicketSelling: Boolean
		get() = TicketName.getSellTicketTypeIds().any { typeId?.toLong() == it }

	val isTicketBuying: Boolean
		get() = TicketName.getBuyTicketTypeIds().any { typeId?.toLong() == it }
}
