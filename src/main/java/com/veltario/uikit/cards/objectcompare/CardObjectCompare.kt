/*
 * Immutable item for one pager card; the adapter's diff compares all six fields.
 */
package com.veltario.uikit.cards.objectcompare

data class CardObjectCompare(
    val objectId: Long,
    val classObject: String,
    val url: String?,
    val price: String,
    val phone: String,
    val tagStyle: Int?,
)
