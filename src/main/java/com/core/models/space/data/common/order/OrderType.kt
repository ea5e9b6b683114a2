package com.core.models.space.data.common.order

/**
 * The direction of a sort, as the space API names it.
 */
enum class OrderType(val value: Int) {
    ASC(1),
    DESC(-1)
}
