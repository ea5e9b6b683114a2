package com.core.models.space.data.common.order

/**
 * The direction of a sort, as the space API names it.
 */
enum class OrderType(val value: String) {
    ASC("asc"),
    DESC("desc")
}
