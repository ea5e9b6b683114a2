/*
 * Describes the search criteria for ticket objects as a sealed family of seven filter kinds, so a
 * `when` over a TicketObjectsFilter can cover every kind without an else branch. The base class
 * holds six criteria that all kinds share, and most kinds redeclare them as overrides before
 * adding their own fields. The only computation is getStatus, which maps the selected TicketStatus
 * values to ids through toRequest. All the classes are plain classes, not data classes, so two
 * filters built from equal values are not equal under `==` and have no copy().
 */
package com.core.models.space.data.tickets.`object`

import com.core.models.data.coordinates.LatLng
import com.core.models.data.deadline.Deadline
import com.core.models.data.filter.Address
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.space.enums.objects.MediaType
import com.core.models.space.enums.objects.ObjectOperationType
import com.core.models.space.mnemonics.objects.CottagesBuilding
import com.core.models.space.mnemonics.objects.Electricity
import com.core.models.space.mnemonics.objects.GPCategory
import com.core.models.space.mnemonics.objects.Gas
import com.core.models.space.mnemonics.objects.Heating
import com.core.models.space.mnemonics.objects.LevelsCount
import com.core.models.space.mnemonics.objects.Line
import com.core.models.space.mnemonics.objects.ObjectType
import com.core.models.space.mnemonics.objects.ObjectWindows
import com.core.models.space.mnemonics.objects.Placement
import com.core.models.space.mnemonics.objects.Purpose
import com.core.models.space.mnemonics.objects.RentalPeriod
import com.core.models.space.mnemonics.objects.Repair
import com.core.models.space.mnemonics.objects.Sewerage
import com.core.models.space.mnemonics.objects.Staffing
import com.core.models.space.mnemonics.objects.StudioType
import com.core.models.space.mnemonics.objects.Survey
import com.core.models.space.mnemonics.objects.WaterSupply
import com.core.models.space.mnemonics.ticket.TicketStatus
import com.core.models.space.mnemonics.toRequest

import java.util.Date

/**
 * Subclasses call this constructor with no arguments, so the base backing fields always keep these
 * defaults. Each property is open and a subclass override wins on access, so base code such as
 * getStatus reads the subclass value. For example, a Flat built with ticketStatus = listOf(s)
 * gives getStatus() = listOf(s).toRequest(), while the base field stays null. A subclass that does
 * not override a property exposes these defaults: null lists and Range(null, null).
 */
sealed class TicketObjectsFilter(
    open val ids: List<Long>? = null,
    open val price: Range<Long> = Range(null, null),
    open val specialistsIds: List<Long>? = null,
    open val ticketStatus: List<TicketStatus>? = null,
    open val mediaType: List<MediaType>? = null,
    open val dateEnd: Range<Date> = Range(null, null)
) {
    /**
     * Ids of the chosen ticket statuses; none chosen gives null.
     */
    fun getStatus(): List<Long>? = ticketStatus?.toRequest()


    /**
     * address has no default and must be given. operationType is nullable but also has no default,
     * so every call must pass it explicitly, even when the value is null. heating, electricity,
     * waterSupply and sewerage are lists of mnemonic values here, unlike the Boolean flags in
     * Garages.
     */
    class Cottages(
        override val ids: List<Long>? = null,
        override val price: Range<Long> = Range(null, null),
        override val specialistsIds: List<Long>? = null,
        override val ticketStatus: List<TicketStatus>? = null,
        override val mediaType: List<MediaType>? = null,
        override val dateEnd: Range<Date> = Range(null, null),
        val address: Address,
        val squareLand: Range<Long> = Range(null, null),
        val types: List<ObjectType>? = null,
        val area: Range<Float> = Range(null, null),
        val distanceToCenter: Range<Long> = Range(null, null),
        val heating: List<Heating>? = null,
        val electricity: List<Electricity>? = null,
        val waterSupply: List<WaterSupply>? = null,
        val sewerage: List<Sewerage>? = null,
        val rentalPeriods: List<RentalPeriod>? = null,
        val buildings: List<CottagesBuilding>? = null,
        val survey: List<Survey>? = null,
        val purpose: List<Purpose>? = null,
        val operationType: ObjectOperationType?,
        val polygon: List<LatLng>? = null,
        val repairs: List<Repair>? = null,
        val dateCreate: Range<Date> = Range(null, null),
        val deadlineYear: Range<Long> = Range(null, null),
        val gas: List<Gas>? = null,
        val walls: List<Long>? = null
    ) : TicketObjectsFilter()

    /**
     * levels is the only list field here that is non-null, and it defaults to an empty list, so it
     * can be iterated without a null check; every other list field here needs one. operationType
     * defaults to null, unlike Cottages, Offices and Garages. notFirstFloor and notLastFloor are
     * nullable Booleans, so each can be true, false or null.
     */
    class Flat(
        override val ids: List<Long>? = null,
        override val price: Range<Long> = Range(null, null),
        override val specialistsIds: List<Long>? = null,
        override val ticketStatus: List<TicketStatus>? = null,
        override val mediaType: List<MediaType>? = null,
        override val dateEnd: Range<Date> = Range(null, null),
        val address: Address,
        val types: List<ObjectType>? = null,
        val numRooms: RoomsCount? = null,
        val studioTypes: List<StudioType>? = null,
        val area: Range<Float> = Range(null, null),
        val levels: List<LevelsCount> = listOf(),
        val areaKitchen: Range<Float> = Range(null, null),
        val floor: Range<Int> = Range(null, null),
        val floors: Range<Int> = Range(null, null),
        val notFirstFloor: Boolean? = null,
        val notLastFloor: Boolean? = null,
        val windows: List<ObjectWindows>? = null,
        val rentalPeriods: List<RentalPeriod>? = null,
        val exchange: Boolean? = null,
        val operationType: ObjectOperationType? = null,
        val balcony: List<Any>? = null,
        val polygon: List<LatLng>? = null,
        val isSecondary: Boolean? = null,
        val repairs: List<Repair>? = null,
        val staffing: List<Staffing>? = null,
        val dateCreate: Range<Date> = Range(null, null),
        val deadlineYear: Range<Long> = Range(null, null),
        val gpCategory: GPCategory? = null,
        val series: List<Long>? = null,
        val metroStations: List<Long>? = null,
        val walls: List<Long>? = null,
        val newComplexesIds: List<Long>? = null
    ) : TicketObjectsFilter()

    /**
     * address is nullable and defaults to null here, and every other parameter also has a default,
     * so NewHouses() can be built with no arguments. studio is a single nullable Boolean instead
     * of Flat's studioTypes list. deadline is a list of Deadline values instead of the
     * deadlineYear range that other kinds use.
     */
    class NewHouses(
        override val ids: List<Long>? = null,
        override val price: Range<Long> = Range(null, null),
        override val specialistsIds: List<Long>? = null,
        override val ticketStatus: List<TicketStatus>? = null,
        override val mediaType: List<MediaType>? = null,
        override val dateEnd: Range<Date> = Range(null, null),
        val address: Address? = null,
        val types: List<ObjectType>? = null,
        val numRooms: RoomsCount? = null,
        val studio: Boolean? = null,
        val area: Range<Float> = Range(null, null),
        val operationType: ObjectOperationType? = null,
        val areaKitchen: Range<Float> = Range(null, null),
        val floor: Range<Int> = Range(null, null),
        val floors: Range<Int> = Range(null, null),
        val notFirstFloor: Boolean? = null,
        val notLastFloor: Boolean? = null,
        val ready: Boolean? = null,
        val installment: Boolean? = null,
        val fromBuilder: Boolean? = null,
        val fromContractor: Boolean? = null,
        val fromShareholder: Boolean? = null,
        val withDiscount: Boolean? = null,
        val repairs: List<Repair>? = null,
        val deadline: List<Deadline>? = null,
        val polygon: List<LatLng>? = null,
        val buildersIds: List<Long>? = null,
        val newHouses: List<Long>? = null
    ) : TicketObjectsFilter()

    /**
     * address and operationType must both be passed, and operationType may be null. hasTenant is a
     * non-null Boolean that defaults to false, so an omitted value and an explicit false cannot be
     * told apart.
     */
    class Offices(
        override val ids: List<Long>? = null,
        override val price: Range<Long> = Range(null, null),
        override val specialistsIds: List<Long>? = null,
        override val ticketStatus: List<TicketStatus>? = null,
        override val mediaType: List<MediaType>? = null,
        override val dateEnd: Range<Date> = Range(null, null),
        val address: Address,
        val types: List<ObjectType>? = null,
        val area: Range<Float> = Range(null, null),
        val floor: Range<Int> = Range(null, null),
        val floors: Range<Int> = Range(null, null),
        val placements: List<Placement>? = null,
        val lines: List<Line>? = null,
        val operationType: ObjectOperationType?,
        val polygon: List<LatLng>? = null,
        val dateCreate: Range<Date> = Range(null, null),
        val deadlineYear: Range<Long> = Range(null, null),
        val hasTenant: Boolean = false,
        val walls: List<Long>? = null
    ) : TicketObjectsFilter()

    /**
     * address and an explicit operationType are required. waterSupply, electricity, heating,
     * ventilation, cellar, inspectionPit and hourSecurity are each a nullable Boolean, so each can
     * be true, false or null, rather than a list of mnemonic values.
     */
    class Garages(
        override val ids: List<Long>? = null,
        override val price: Range<Long> = Range(null, null),
        override val specialistsIds: List<Long>? = null,
        override val ticketStatus: List<TicketStatus>? = null,
        override val mediaType: List<MediaType>? = null,
        override val dateEnd: Range<Date> = Range(null, null),
        val address: Address,
        val types: List<ObjectType>? = null,
        val area: Range<Float> = Range(null, null),
        val operationType: ObjectOperationType?,
        val floors: Range<Int> = Range(null, null),
        val waterSupply: Boolean? = null,
        val electricity: Boolean? = null,
        val heating: Boolean? = null,
        val ventilation: Boolean? = null,
        val cellar: Boolean? = null,
        val inspectionPit: Boolean? = null,
        val hourSecurity: Boolean? = null,
        val polygon: List<LatLng>? = null,
        val dateCreate: Range<Date> = Range(null, null)
    ) : TicketObjectsFilter()

    /**
     * ids is narrowed to a non-null List<Long>, which Kotlin allows when overriding a val, so
     * reading ids here needs no null check. Every other shared criterion keeps its base default,
     * so getStatus() on Codes(listOf(1L)) returns null.
     */
    class Codes(
        override val ids: List<Long>
    ): TicketObjectsFilter()

    /**
     * Only value is carried. No shared criterion is overridden, so ids, price and the others read
     * as the base defaults.
     */
    class CadastralNumber(
        val value: String
    ) : TicketObjectsFilter()
}
