package com.core.models.data.newcomplex.actions

/**
 * A promotion row as the actions list shows it.
 */
data class NewComplexActionsDiscountPreviewUi(
    val actionName: String,
    val actionDescription: String?,
    val periodActions: String?
)
