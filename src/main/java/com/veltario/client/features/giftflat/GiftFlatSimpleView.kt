/*
 * Holds what the gift-flat screen shows for one lottery: description, optional links and date
 * texts, state, header image and an optional notification date.
 */
package com.veltario.client.features.giftflat

import com.veltario.client.data.database.giftflat.GiftFlatState
import com.veltario.glide.VeltarioImage
import java.util.Date

/**
 * timeToLottery is private, so code outside the class cannot read it.
 */
data class GiftFlatSimpleView(
        val id: Long,
        val description: String,
        val linkOnAction: String?,
        val linkOnTranslation: String?,
        val linkOnResult: String?,
        val lotteryState: GiftFlatState,
        private val timeToLottery: String?,
        val lotteryDateInfo: String?,
        val headerImageLink: VeltarioImage,
        val afterLotteryDateInfo: String?,
        val dateForNotification : Date?
)
