/*
 * Immutable data shown by the mini object card, with objectId kept private.
 */
package com.veltario.uikit.cards.objectmini

data class CardObjectMiniUi(
    private val objectId: Long,
    val photoUrl: String?,
    val price: String,
    val address: String,
    val characteristics: String
)
