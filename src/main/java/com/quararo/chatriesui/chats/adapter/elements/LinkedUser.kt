/*
 * Pairs a required display name with two optional numeric identifiers.
 */
package com.quararo.chatriesui.chats.adapter.elements

data class LinkedUser(
    val id: Long?,
    val riesId: Long?,
    val name: String
)
