package com.core.models.data.newcomplex.actions

/**
 * A promotion or discount of a new complex (written from its callers).
 */
data class NewComplexActionsDiscounts(
    val id: Long,
    val name: String,
    val description: String?,
    val period: String?
) {
    fun toPreviewUi() = NewComplexActionsDiscountPreviewUi(
        actionName = name,
        actionDescription = description,
        periodActions = period
    )
}
