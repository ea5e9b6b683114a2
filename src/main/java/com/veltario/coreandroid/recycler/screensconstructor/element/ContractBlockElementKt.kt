/*
 * Maps a ContractField to a ContractBlockElement, passing contractId, name and status across
 * unchanged.
 */
@file:JvmName("ContractBlockElementKt")

package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.models.data.ticket.onlinecontract.ContractField

fun ContractField.toContractElementUi(): ContractBlockElement =
    ContractBlockElement(
        this.contractId,
        this.name,
        this.status
    )
