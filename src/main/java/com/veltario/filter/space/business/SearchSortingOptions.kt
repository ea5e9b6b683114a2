package com.veltario.filter.space.business

import com.core.models.space.data.common.order.Order
import com.core.models.space.data.common.order.OrderType

/**
 * Sort orders of the space search, each as the ordered fields it sends.
 */
enum class SearchSortingOptions(override val orders: List<Order>) : SortingOptions {
    DATE_RISING(listOf(Order("updatedAt", OrderType.DESC))),
    PRICE_ASC(listOf(Order("price", OrderType.ASC))),
    NEW_HOUSE_DATE_UPDATE(listOf(Order("updatedAt", OrderType.DESC))),
    NEW_HOUSE_PRICE_ASC(listOf(Order("minPrice", OrderType.ASC))),
    NEW_HOUSE_PRICE_DESC(listOf(Order("minPrice", OrderType.DESC)));
}
