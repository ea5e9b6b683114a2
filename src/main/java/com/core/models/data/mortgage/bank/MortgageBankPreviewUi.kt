package com.core.models.data.mortgage.bank

/**
 * A bank card of the mortgage banks list: the bank's and our rate and payment as ready texts,
 * and the ids of its programs.
 */
data class MortgageBankPreviewUi(
    val id: Long,
    val name: String,
    val logo: String?,
    val color: String?,
    val percentBank: String?,
    val paymentBank: String?,
    val percentUs: String?,
    val paymentUs: String?,
    val programsIds: List<Long>
)
