/*
 * Maps a Specialist record to its preview model, formatting the phone for a region and turning the
 * avatar URL into an image. The mapper sets messagesCount to zero and leaves the deleted,
 * personal, chat and hide flags at their defaults, so callers that need them must copy the result
 * with other values.
 */
package com.core.models.data.specialist

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.string.empty
import com.veltario.glide.VeltarioImage

data class SpecialistPreviewUi(
    val id: Long,
    val lkId: Long?,
    val fio: String,
    val position: String,
    val avatar: VeltarioImage,
    val phone: String,
    val messagesCount: Int,
    val cityId: Long,
    val isDeleted: Boolean = false,
    val isPersonalSpecialist: Boolean = false,
    val isAvailable: Boolean,
    val chatInfo: SpecialistChatInfo? = null,
    val isNeedHideChatButton: Boolean = false
) {
    /**
     * False when chatInfo is null; otherwise it follows the chat's own isAvailable flag.
     */
    val hasChat: Boolean inline get() = chatInfo?.isAvailable ?: false
}

fun Specialist.toEstateSpecialistUi(
    phoneNumberFormatter: PhoneNumberFormatter,
    region: String
): SpecialistPreviewUi {
    return SpecialistPreviewUi(
        id = this.id,
        lkId = this.lkId,
        fio = this.fio,
        position = this.position,
        avatar = VeltarioImage.createFrom(this.avatarUrl, "https://cdn.vendor.example/"),
        phone = this.phone.formatPhone(phoneNumberFormatter, region),
        messagesCount = 0,
        cityId = this.cityId,
        isAvailable = this.isAvailable()
    )
}

/**
 * An empty phone skips the formatter and comes back as an empty string.
 */
private fun String.formatPhone(phoneNumberFormatter: PhoneNumberFormatter, region: String): String {
    return this.takeUnless { it.isEmpty() }
        ?.let { phoneNumberFormatter.toAsYouTypeFormat(it, region) }
        ?: String.empty()
}
