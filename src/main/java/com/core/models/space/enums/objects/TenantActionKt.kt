package com.core.models.space.enums.objects

import com.core.models.mnemonics.estate.TenantAction

/**
 * The space operation type of a filter action; actions with no space operation give null.
 */
fun TenantAction.toOperationType(): ObjectOperationType? = when (this) {
    TenantAction.SALE -> ObjectOperationType.SELL
    TenantAction.BUY -> ObjectOperationType.BUY
    TenantAction.RENT -> ObjectOperationType.RENT_OUT
    else -> null
}
