/*
 * Fills the four lateinit fields of FirebaseMessagingService with instances looked up by class in
 * the given scope. Until this runs, reading any of them throws
 * UninitializedPropertyAccessException.
 */
package com.veltario.notification.firebase

import android.content.Context
import com.veltario.notification.fcm.FcmInteractor
import toothpick.MemberInjector
import toothpick.Scope

class `FirebaseMessagingService$$MemberInjector` : MemberInjector<FirebaseMessagingService> {
  override fun inject(target: FirebaseMessagingService, scope: Scope) {
    target.fcmInteractor = scope.getInstance(FcmInteractor::class.java)
    target.notificationSender = scope.getInstance(NotificationSender::class.java)
    target.silentNotificationHelper = scope.getInstance(SilentNotificationHelper::class.java)
    target.context = scope.getInstance(Context::class.java)
  }
}
