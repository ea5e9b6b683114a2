/*
 * Immutable pair of an availability flag and a Long user id, compared by value.
 */
package com.core.models.data.specialist

data class SpecialistChatInfo(
    val isAvailable: Boolean,
    val userId: Long,
)
