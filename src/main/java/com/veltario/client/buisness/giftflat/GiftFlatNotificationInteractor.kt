/*
 * Schedules one-shot WorkManager jobs that show raffle notifications: one when the raffle starts
 * and, if it is more than 30 minutes away, a "coming soon" one 30 minutes earlier.
 * subscribeNotification computes the gap, the helpers build the notification payload and enqueue a
 * tagged request, and unsubscribeNotification cancels every job with that tag. The payload keys
 * are read back by GiftFlatNotificationWorker.
 */
package com.veltario.client.buisness.giftflat

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.core.stuffs.date.betweenMinutes
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GiftFlatNotificationInteractor(
        private val resourceManager: ResourceManager,
        private val context: Context
) {

    fun subscribeNotification(raffleStartTime: Date) {
        val date = notificationDate(raffleStartTime) ?: ""
        val timenow = Date().time
        // The gap is treated as minutes, since it is later multiplied by 60 into a delay in
        // seconds; a gap of zero or less schedules nothing.
        val timeDiff = raffleStartTime.betweenMinutes(timenow)

        if (timeDiff > 0) {
            createNotificationStartRaffle(timeDiff)

            // событие начнется менее чем через полчаса, поэтому не уведомляем о скором старте
            if (timeDiff > NOTIFICATION_TIME) {
                createNotificationComingSoonRaffle(timeDiff, date)
            }
        }
    }

    private fun createNotificationStartRaffle(timeDiff: Long) {
        val text = resourceManager.getString(R.string.gift_raffle_stream_now)
        val notificationData = buildNotificationParams(text)
        createNotification(timeDiff * 60, notificationData)
    }

    private fun createNotificationComingSoonRaffle(timeDiff: Long, date: String) {
        val text = resourceManager.getString(R.string.gift_raffle_coming_soon, date)
        val notificationData = buildNotificationParams(text)
        // Fires NOTIFICATION_TIME minutes before the start: for a 90 minute gap the start notice
        // waits 5400 s and this one waits (90 - 30) * 60 = 3600 s.
        createNotification((timeDiff - NOTIFICATION_TIME) * 60, notificationData)
    }

    private fun buildNotificationParams(text: String) =
            Data.Builder()
                .putString("title", resourceManager.getString(R.string.company_name_text))
                .putString("body", text)
                .putString("big_text", text)
                .putBoolean("show_in_foreground", true)
                .putString("action", "raffle")
                .build()

    private fun createNotification(timeDiff: Long, notificationData: Data) {
        val notificationWorkRequestBuilder =
                OneTimeWorkRequest.Builder(GiftFlatNotificationWorker::class.java)
                    .setInitialDelay(timeDiff, TimeUnit.SECONDS)
                    .addTag(TAG)
                    .setInputData(notificationData)
                    .build()
        // Each call enqueues a new request, so subscribing again without unsubscribing adds more
        // jobs under the same tag.
        WorkManager.getInstance(context).enqueue(notificationWorkRequestBuilder)
    }

    /**
     * Formats only hour and minute in the app locale, e.g. 18:05, for the coming-soon text.
     */
    private fun notificationDate(date: Date) =
            SimpleDateFormat("HH:mm", LocaleInteractor.locale).format(date)

    fun unsubscribeNotification() {
        WorkManager.getInstance().cancelAllWorkByTag(TAG)
    }

    companion object {
        private const val TAG = "raffle_notify"
        private const val NOTIFICATION_TIME: Long = 30 //минут
    }
}
