/*
 * Holds one operator's display data for an omni chat channel.
 */
package com.core.models.data.chat.omni

data class Consultant (
    val channelId: Long = 0L,
    val operatorName: String = "",
    val photoUrl: String = "",
    val caption: String = "",
)
