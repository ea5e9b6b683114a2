package com.veltario.client.navigation

import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.notification.echat.EchatNotificationInteractor
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class NavigationBottomViewController @Inject constructor(
    private val echatNotificationInteractor: EchatNotificationInteractor,
    private val consultantChatInteractor: ConsultantChatInteractor
) {

    fun observeHasNotificationsForMore(): Observable<Boolean> {
        return Observable.combineLatest(
            echatNotificationInteractor.observeUnreadMessages(),
            consultantChatInteractor.observeCountUnreadedMessages(),
            BiFunction<Number, Number, Boolean> { first, second -> first.toInt() > 0 || second.toInt() > 0 }
        )
    }
}
