/*
 * Adds an isInactive check that is true only for INACTIVE.
 */
@file:JvmName("ContractStateKt")

package com.core.models.data.ticket.onlinecontract

val ContractState.isInactive: Boolean
    get() = this == ContractState.INACTIVE
