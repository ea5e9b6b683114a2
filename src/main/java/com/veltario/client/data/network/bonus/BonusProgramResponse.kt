package com.veltario.client.data.network.bonus

import com.core.stuffs.date.convertBySDF
import com.core.stuffs.format.TimeFormatter
import com.google.gson.annotations.SerializedName
import java.util.Date

class BonusProgramResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("city") val cityId: Long? = null,
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("company_partner_id") val companyId: Long? = null,
    @SerializedName("discount_info") val discountInfo: String? = null,
    @SerializedName("discount_scale") val discountScale: String? = null,
    @SerializedName("partner_discount") val discount: String? = null,
    @SerializedName("how_take_discount") val howGetDiscount: String? = null,
    @SerializedName("discount_use_space") val discountUseLocation: String? = null,
    @SerializedName("date_of_discount_live") val discountTerm: String? = null,
    @SerializedName("present") val present: String? = null,
    @SerializedName("gift_present") val giftPresent: Int? = null,
    @SerializedName("date_created") val dateCreated: String? = null,
    @SerializedName("date_updated") val dateUpdated: String? = null,
    @SerializedName("date_add_discount") val dateAddDiscount: String? = null,
    @SerializedName("stock") val stock: String? = null,
    @SerializedName("stock_date_start") val stockDateStart: String? = null,
    @SerializedName("stock_date_end") val stockDateEnd: String? = null,
    @SerializedName("introductory_discount") val introductoryDiscount: String? = null,
    @SerializedName("push_notification_stock") val pushNotificationStock: String? = null,
    @SerializedName("popup_message") val popupMessage: String? = null,
    @SerializedName("company_partner_name") val companyName: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("category_id") val categoryId: Long? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("is_active_stock") val isActiveStock: Int? = null,
    @SerializedName("is_stock") val isStock: Int? = null,
    @SerializedName("is_new") val isNew: Int? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("level_company") val companyLevel: String,
    @SerializedName("discount_type") val discountType: String? = null,
    @SerializedName("is_favorite") val isFavourite: Boolean? = null
) {
    companion object {
        const val defaultApiDate = "0000-00-00"
    }

    // Only part of the record reaches BonusProgram; city, company, category, logo, popup and
    // favourite fields are not passed on.
    fun toDomain(timeFormatter: TimeFormatter): BonusProgram {
        val id = id
        val discount = discount
        // Any positive value counts as true, while null, zero or negative give false; giftPresent,
        // isStock and isActiveStock below follow the same rule.
        val isNew = isNew != null && isNew > 0
        val discountInfo = discountInfo
        val discountScale = discountScale
        // convertBySDF gets a date plus 24-hour time pattern, and is called even when dateCreated
        // is null.
        val dateCreated = dateCreated.convertBySDF("yyyy-MM-dd HH:mm:ss")
        // The start date is kept as parsed, with no shift, unlike the end date.
        val stockDateStart =
            if (stockDateStart != null && stockDateStart != defaultApiDate) timeFormatter.parseDate(
                stockDateStart
            ) else null
        // The stock lasts until the last minute of its end day
        val stockDateEnd = if (stockDateEnd != null && stockDateEnd != defaultApiDate) {
            val date = timeFormatter.parseDate(stockDateEnd)
            // One day is 86,400,000 ms and one minute is 60,000 ms, so 86,340,000 ms is added and
            // an end date parsed at 00:00 becomes 23:59 of that day. The product is computed as an
            // Int and stays below the Int limit.
            Date(date.time + (1000 * 60 * 60 * 24) - (1000 * 60))
        } else null
        val giftPresent = giftPresent != null && giftPresent > 0
        val isStock = isStock != null && isStock > 0
        // Matching is exact and case-sensitive: "event" gives TYPE_EVENT, while "Event", an
        // unknown key or null all fall back to TYPE_PERMANENT.
        val type = if (discountType != null) {
            BonusProgramType.values().find { it.key == discountType }
                ?: BonusProgramType.TYPE_PERMANENT
        } else BonusProgramType.TYPE_PERMANENT
        val isActive = isActiveStock != null && isActiveStock > 0
        val term = discountTerm
        val presentMethod = howGetDiscount
        val presentPlace = discountUseLocation
        val link = link
        return BonusProgram(
            id = id,
            discount = discount,
            isNew = isNew,
            discountInfo = discountInfo,
            discountValue = discountScale,
            dateCreated = dateCreated,
            stockDateStart = stockDateStart,
            stockDateEnd = stockDateEnd,
            isExistGift = giftPresent,
            isStock = isStock,
            type = type,
            isActive = isActive,
            discountTerm = term,
            howGetDiscount = presentMethod,
            useLocation = presentPlace,
            link = link
        )
    }
}
