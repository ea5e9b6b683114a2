/*
 * Holds one person card: an id, text, avatar URL and favourite flag.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

data class CardPeopleBoxElement(
    private val id: Long,
    val text: String,
    val avatarUrl: String,
    val isFavorite: Boolean
)
