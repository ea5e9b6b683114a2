/*
 * Declares the reactive data contract for housing complexes: map coordinates, a filtered list with
 * optional pagination and ordering, the total count for the same filter type, and one complex's
 * details, characteristics and actions or discounts. Every call returns an RxJava Single, so
 * nothing runs until subscription and each call yields one value or an error.
 */
package com.quararo.objects.space.newcomplex

import com.core.models.data.common.Count
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscounts
import com.core.models.space.data.common.order.Order
import com.core.models.space.data.newcomplex.NewComplex
import com.core.models.space.data.newcomplex.characteristics.NewComplexCharacteristic
import com.core.models.space.data.tickets.`object`.TicketObjectsFilter
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlan
import io.reactivex.Single

interface NewComplexRepository {

    fun coordinates(filter: TicketObjectsFilter): Single<List<ObjectCoordinates>>

    fun get(
            ticketObjectsFilter: TicketObjectsFilter,
            pagination: PaginationParams?,
            order: List<Order>
    ): Single<List<NewComplex>>

    fun count(ticketObjectsFilter: TicketObjectsFilter): Single<Count>

    fun getById(id: Long): Single<NewComplex>

    fun getCharacteristics(id: Long): Single<List<NewComplexCharacteristic>>

    /**
     * This is the paged variant, and its pagination may be null; getGeneralPlansByIds takes only
     * the ids.
     */
    fun getGeneralPlans(ids: List<Long>, pagination: PaginationParams?): Single<List<GeneralPlan>>

    fun getGeneralPlansByIds(ids: List<Long>): Single<List<GeneralPlan>>

    fun getActionsById(id: Long): Single<List<NewComplexActionsDiscounts>>
}
