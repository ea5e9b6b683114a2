/*
 * Carries the fields of one ticket for a simple view, as built by
 * TicketEntityToSimpleView.transform. It has no methods, and only liquidity is public, so every
 * other value stays inside the class.
 */
package com.veltario.client.data.repositories.ticket

import com.core.models.data.city.City
import com.core.models.data.estate.Liquidity
import com.core.models.data.estate.Ratings
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.data.ticket.Status
import com.veltario.client.buisness.estate.EstateUi
import com.veltario.client.data.network.tickets.ChildTicketResponse
import com.veltario.client.data.network.tickets.v2.TypeResponse
import java.util.Date

/**
 * Arguments arrive by position from transform, so reordering these parameters would silently swap
 * values of the same type. demandsSpecified receives the entity's hasClientDemands, and created is
 * already parsed into a Date.
 */
class TicketDataSimpleView(
        private val estate: EstateUi?,
        private val childTickets: List<ChildTicketResponse>,
        private val typeId: String,
        private val staffView: SpecialistPreviewUi?,
        private val ticketId: String,
        private val type: TypeResponse,
        private val objectId: String?,
        private val parentId: String?,
        private val staffId: String?,
        private val updated: String?,
        private val demandsSpecified: Boolean,
        private val hasDemandsSupport: Boolean,
        private val city: City,
        private val status: Status?,
        private val ratings: List<Ratings>?,
        val liquidity: List<Liquidity>?,
        private var totalLiquidity: String?,
        private var totalRating: Float?,
        private val created: Date,
        private val commission: String?
)
