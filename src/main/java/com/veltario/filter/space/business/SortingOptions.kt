/*
 * Describes a sort as a list of orders that toRequestOrder converts into the request form.
 */
package com.veltario.filter.space.business

import com.core.models.space.data.common.order.Order
import com.core.models.space.data.common.order.toObjectRequest

interface SortingOptions {

    val orders: List<Order>

    fun toRequestOrder() = orders.toList().toObjectRequest()
}
