package com.veltario.client.features.specialistslist

import com.core.models.data.specialist.SpecialistChatInfo
import com.veltario.glide.VeltarioImage

/**
 * Flags default to false and chatInfo to null, so callers set them only where they apply; lkId may
 * be absent.
 */
data class SpecialistUi(
    val id: Long,
    val lkId: Long?,
    val fio: String,
    val phone: String,
    val email: String,
    val position: String,
    val avatar: VeltarioImage,
    val url: String,
    val cityId: Long,
    val hasChat: Boolean,
    val isMySpecialist: Boolean = false,
    val isMyPersonalSpecialist: Boolean = false,
    val profile: List<SpecialistProfileItemUI>,
    val chatInfo: SpecialistChatInfo? = null,
    val isNeedHideChatButton: Boolean = false,
)
