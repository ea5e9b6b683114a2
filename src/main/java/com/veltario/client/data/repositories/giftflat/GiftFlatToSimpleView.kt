/*
 * Turns one server gift-flat record into a GiftFlatSimpleView. transform parses the draw start and
 * the broadcast end as GMT+3 times, using the date_time_full resource pattern. It then derives the
 * state, the countdown text and the date label through the private helpers, and each helper
 * accepts a null date. Blank links become null.
 */
package com.veltario.client.data.repositories.giftflat

import com.core.stuffs.date.betweenDays
import com.core.stuffs.date.betweenHours
import com.core.stuffs.date.betweenMinutes
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.database.giftflat.GiftFlatState
import com.veltario.client.data.network.giftflat.GiftFlatData
import com.veltario.client.features.giftflat.GiftFlatSimpleView
import com.veltario.glide.VeltarioImage

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class GiftFlatToSimpleView constructor(
    private val resourceManager: ResourceManager
) {

    @Throws(ParseException::class)
    fun transform(data: GiftFlatData?): GiftFlatSimpleView? {
        // A null record yields null before any formatter is built.
        return if (data == null) null
        else {
            val animationFormat = SimpleDateFormat(
                resourceManager.getString(R.string.date_time_full),
                LocaleInteractor.getLocale()
            ).apply { timeZone = TimeZone.getTimeZone("GMT+3") }

            // "0000-00-00 00:00:00" means the date is not set
            val lotteryStart = if (data.dateDrow != "0000-00-00 00:00:00") {
                // Throws ParseException if the string does not match the resource pattern.
                animationFormat.parse(data.dateDrow)
            } else null
            val lotteryEnd = if (data.dateEndBroadcast != "0000-00-00 00:00:00") {
                animationFormat.parse(data.dateEndBroadcast)
            } else null

            GiftFlatSimpleView(
                id = data.id,
                description = data.description,
                linkOnAction = data.linkAction.takeIf { it.isNotBlank() },
                linkOnTranslation = data.linkBroadcast.takeIf { it.isNotBlank() },
                linkOnResult = data.linkResults.takeIf { it.isNotBlank() },
                lotteryState = lotteryState(lotteryStart, lotteryEnd),
                timeToLottery = timeToLottery(lotteryStart),
                lotteryDateInfo = lotteryDateInfo(lotteryStart),
                headerImageLink = VeltarioImage.create(data.imgAction, path = "content", size = VeltarioImage.Size.NONE),
                afterLotteryDateInfo = lotteryDateInfo(lotteryStart),
                dateForNotification = lotteryStart
            )
        }
    }

    private fun lotteryState(date: Date?, end: Date?): GiftFlatState {
        val nowDate = Date()

        return when {
            // A missing start or end counts as not started. For example, with start 10:00 and end
            // 12:00, a current time of 11:00 gives IN_PROCESS, 13:00 gives ENDED and 09:00 gives
            // NOT_STARTED. An end exactly equal to the current time also falls through to
            // NOT_STARTED.
            date == null || end == null -> GiftFlatState.LOTTERY_NOT_STARTED
            end.before(nowDate) -> GiftFlatState.LOTTERY_ENDED
            end.after(nowDate) && date.before(nowDate) -> GiftFlatState.LOTTERY_IN_PROCESS
            else -> GiftFlatState.LOTTERY_NOT_STARTED
        }
    }

    private fun timeToLottery(date: Date?): String? {
        if (date == null) return null

        val now = Date()

        // A start already in the past gives no countdown.
        return if (date.before(now)) null
        else {
            val days = date.betweenDays(Date().time)
            val hours = date.betweenHours(Date().time)
            val minutes = date.betweenMinutes(Date().time)

            // Only the largest nonzero unit is shown. If days is 0 and hours is 3, the text is the
            // hours plural for 3, and if all three are 0 the result is null.
            when {
                days > 0 -> resourceManager.getQuantityString(
                    R.plurals.plural_x_days,
                    days.toInt(), days
                )

                hours > 0 -> resourceManager.getQuantityString(
                    R.plurals.plural_x_hours,
                    hours.toInt(), hours
                )

                minutes > 0 -> resourceManager.getQuantityString(
                    R.plurals.plural_x_minutes,
                    minutes.toInt(), minutes
                )

                else -> null
            }
        }
    }

    private fun lotteryDateInfo(lotteryDate: Date?): String? {
        return if (lotteryDate == null) null
        else {
            // Joins the day and full month name to the time with a comma and no space, for example
            // "05 March,14:30" for an English locale. These formats set no time zone, so they use
            // the device default.
            val dateFormat = SimpleDateFormat("dd MMMM", LocaleInteractor.getLocale())
            val timeFormat = SimpleDateFormat("HH:mm", LocaleInteractor.getLocale())
            dateFormat.format(lotteryDate) + "," + timeFormat.format(lotteryDate)
        }
    }

    companion object
}
