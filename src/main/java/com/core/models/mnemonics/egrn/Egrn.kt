package com.core.models.mnemonics.egrn

/**
 * Bundles a success flag, three mnemonic enums, two nullable integer costs and a nullable extract
 * status.
 */
data class Egrn(
    val isSuccess: Boolean,
    val ownersNumber: OwnersNumber,
    val encumbrances: Encumbrances,
    val cadasterCost: Int?,
    val cadasterCostTax: Int?,
    val tenureTime: Tenure,
    val extractStatus: ExtractStatus?
)
