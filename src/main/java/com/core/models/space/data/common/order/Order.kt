/*
 * Pairs a field name with an OrderType and converts the pair into either OrderRequest variant.
 */
package com.core.models.space.data.common.order

class Order(
    private val orderField: String,
    private val orderType: OrderType,
) {
    fun toObjectRequest(): OrderRequest.Object =
        OrderRequest.Object(
            orderedField = orderField,
            predicate = orderType.value,
        )

    /**
     * Carries the same values as toObjectRequest; only the JSON key for the field differs.
     */
    fun toNewComplexRequest(): OrderRequest.NewComplex =
        OrderRequest.NewComplex(
            orderedField = orderField,
            predicate = orderType.value,
        )
}
