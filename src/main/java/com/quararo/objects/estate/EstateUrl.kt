/*
 * Domain form of a parsed estate link, with its ids as Long.
 */
package com.quararo.objects.estate

data class EstateUrl(
    val domain: String?,
    val type: String?,
    val estateId: Long?,
    val specialistId: Long?,
    val isEcosystem: Boolean?
)
