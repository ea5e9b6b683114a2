/*
 * WorkManager worker that runs when a scheduled raffle job fires: it fetches the badge helper from
 * the application Toothpick scope, turns the job's input data into a bundle and sends it as a
 * notification, telling the sender whether the app is in the foreground.
 */
package com.veltario.client.buisness.giftflat

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.core.stuffs.android.context.isAppInForeground
import com.core.stuffs.collections.toBundle
import com.veltario.client.services.firebase.VeltarioNotificationSender
import com.veltario.notification.firebase.BadgeHelper
import toothpick.Toothpick

class GiftFlatNotificationWorker(
        private val context: Context,
        params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        val scope = Toothpick.openScope("APPLICATION_SCOPE")
        val badgeHelper = scope.getInstance(BadgeHelper::class.java)
        val isForeground = context.isAppInForeground()
        val bundle = inputData.keyValueMap.toBundle()
        VeltarioNotificationSender(context, badgeHelper).send(isForeground, bundle)

        return Result.success()
    }
}
