/*
 * Builds one request order string by passing an implementer's field and ordering pairs to
 * OrderBuilder in array order, skipping pairs whose field is empty.
 */
package com.veltario.filter.business

import com.core.stuffs.network.OrderBuilder
import com.core.stuffs.network.OrderBuilder.OrderingI

interface SortingOptions {
    val options: Array<Pair<String, OrderingI>>

    fun toRequestOrder(): String{
        val orderBuilder = OrderBuilder()
        options.forEach {
            val field = it.first
            val orderType = it.second
            if (field.isNotEmpty()){
                orderBuilder.by(field, orderType)
            }
        }
        return orderBuilder.build()
    }

}
