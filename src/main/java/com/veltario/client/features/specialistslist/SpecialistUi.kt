/*
 * Turns a Specialist into SpecialistUi for the profile screen or SpecialistPreviewUi for lists,
 * sharing the phone formatting, avatar creation and chat-button rule. The detail mapping also
 * builds profile rows: source items plus a derived experience row, sorted by type and each given
 * an icon, a localized title and a trimmed description.
 */
package com.veltario.client.features.specialistslist

import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistChatInfo
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.data.specialist.SpecialistProfileItem
import com.core.models.data.specialist.SpecialistProfileItemType
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.DrawableDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.upFirstLetter
import com.veltario.client.R
import com.veltario.glide.VeltarioImage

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

/**
 * hasChat needs lkId.orZero() above 0, so lkId 5 gives true and 0 gives false. The source's
 * isMySpecialist fills isMyPersonalSpecialist, while isMySpecialist and chatInfo keep their
 * defaults.
 */
fun Specialist.toUi(resourceManager: ResourceManager, phoneNumberFormatter: PhoneNumberFormatter, region: String) =
    SpecialistUi(
        id = id,
        lkId = lkId,
        fio = fio,
        phone = formatPhone(formatter = phoneNumberFormatter, region = region),
        email = email,
        position = position,
        avatar = VeltarioImage.createFrom(avatarUrl, "https://cdn.example/"),
        url = linkUrl,
        cityId = cityId,
        hasChat = lkId.orZero() > 0,
        isMyPersonalSpecialist = isMySpecialist,
        profile = createProfileUI(resourceManager),
        // Chat button is hidden for departments 11 and 89 of city 23
        isNeedHideChatButton = cityId == 23L && listOf<Long>(11, 89).contains(departmentId)
    )

/**
 * List preview: messagesCount defaults to 0 and availability comes from the specialist's
 * isAvailable().
 */
fun Specialist.toPreviewUI(
    phoneNumberFormatter: PhoneNumberFormatter,
    region: String,
    hasChat: Boolean = false,
    messagesCount: Int = 0
) = SpecialistPreviewUi(
    id = id,
    lkId = lkId,
    fio = fio,
    position = position,
    avatar = VeltarioImage.createFrom(avatarUrl, "https://cdn.example/"),
    phone = formatPhone(formatter = phoneNumberFormatter, region = region),
    messagesCount = messagesCount,
    cityId = cityId,
    isAvailable = isAvailable(),
    isNeedHideChatButton = cityId == 23L && listOf<Long>(11, 89).contains(departmentId)
)

/**
 * For a SpecialistUi built by toUi this equals the source's isMySpecialist, since isMySpecialist
 * stays false there.
 */
fun SpecialistUi.isOnlyPersonalSpecialist() = isMyPersonalSpecialist && !isMySpecialist

/**
 * An empty phone skips the formatter and yields String.empty(); any other is formatted for the
 * given region.
 */
private fun Specialist.formatPhone(formatter: PhoneNumberFormatter, region: String) =
    phone
        .takeIf { it.isNotEmpty() }
        ?.let { formatter.toAsYouTypeFormat(phoneNumber = phone, region = region) }
        ?: String.empty()

/**
 * A null profile leaves only the experience row, and with no experience either the list is empty.
 */
private fun Specialist.createProfileUI(resourceManager: ResourceManager): List<SpecialistProfileItemUI> =
    mutableListOf<SpecialistProfileItem>()
        .apply {
            profile?.let { addAll(it) }
            // Added even if profile already has an EXPERIENCE item; the stable sort keeps both,
            // the source one first.
            createExperienceProfileItem(resourceManager)?.let(::add)
            if (size > 1) {
                sortBy { it.itemType }
            }
        }
        .mapTo(mutableListOf()) { profileItem ->

            val (resId, stringId) = when (profileItem.itemType) {
                SpecialistProfileItemType.ABOUT     -> R.drawable.ic_emoji_people to com.veltario.client.R.string.specialists_about
                SpecialistProfileItemType.CAR       -> R.drawable.ic_directions_car to com.veltario.client.R.string.specialists_car
                SpecialistProfileItemType.EDUCATION -> R.drawable.ic_school to com.veltario.client.R.string.shared_education
                SpecialistProfileItemType.EXPERIENCE -> R.drawable.ic_business_center to com.veltario.client.R.string.specialists_experience
                SpecialistProfileItemType.FAMILY    -> R.drawable.ic_family_restroom to com.veltario.client.R.string.specialists_family
                SpecialistProfileItemType.HOBBY     -> R.drawable.ic_toys to com.veltario.client.R.string.specialists_hobby
            }

            SpecialistProfileItemUI(
                image = DrawableDesc.Resource(resId),
                title = resourceManager.getString(stringId),
                description = profileItem.value.trim().upFirstLetter()
            )
        }

/**
 * Years and months count only when positive: with both, their plural strings are joined by a
 * space, with one that string alone is used, with neither no item is made. E.g. experienceYear 0
 * and experienceMonth 4 gives only the months string.
 */
private fun Specialist.createExperienceProfileItem(resourceManager: ResourceManager): SpecialistProfileItem? {
    val yearsExperience = experienceYear?.takeIf { it > 0 }
        ?.let { resourceManager.getQuantityString(com.veltario.client.R.plurals.plural_x_years, it, it) }

    val monthExperience = experienceMonth?.takeIf { it > 0 }
        ?.let { resourceManager.getQuantityString(com.veltario.client.R.plurals.plural_x_months, it, it) }

    val resultExperience = if(yearsExperience != null && monthExperience != null) {
        "$yearsExperience $monthExperience"
    } else {
        yearsExperience ?: monthExperience
    }

    return resultExperience?.let { SpecialistProfileItem(
        itemType = SpecialistProfileItemType.EXPERIENCE,
        value = resultExperience
    ) }
}
