/*
 * Front for the online consultant chat. Socket work such as connecting, disconnecting and sending
 * goes to ConsultantChatObserver, while stored dialogs, the stack of unsent messages, unread
 * counts, links and search go to ConsultantChatRepository. The three main send methods follow one
 * pattern. They check the observer's connection status at call time and log a matching analytics
 * event. They then either send over the socket or park the message in the repository's stack.
 */
package com.veltario.client.buisness.chat.onlineconsultant

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.consultant.messengers.ChatMessengerLinks
import com.core.models.data.chat.omni.Consultant
import com.veltario.client.buisness.analytics.onlineconsultant.OnlineConsultantAnalyticsEvents
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatMessage
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatRepository
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantMessageInStack
import com.veltario.client.data.repositories.chat.onlineconsultant.Payload
import com.quararo.chat.ConnectionStatus

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ConsultantChatInteractor(
    private val consultantChatRepository: ConsultantChatRepository,
    private val consultantChatObserver: ConsultantChatObserver,
) {
    fun connectToChat(): Observable<Completable> = consultantChatObserver.connectToChat()

    /**
     * Returns nothing; ConsultantSocketLifecycle calls this on resume and disconnect on pause.
     */
    fun connect() {
        consultantChatObserver.connect()
    }

    fun disconnect() {
        consultantChatObserver.disconnect()
    }

    fun observeDialogs(): Observable<List<ConsultantChatMessage>> =
        consultantChatRepository.observeDialogs()

    fun observeStackMessages(): Observable<List<ConsultantMessageInStack>> =
        consultantChatRepository.observeStackMessages()

    fun observeChannelCityExists(): Observable<Boolean> =
        consultantChatRepository.observeChannelCityExists()

    fun updateCityType(cityId: Long): Completable= consultantChatRepository.updateCityType(cityId)

    fun observeConsultant(): Observable<Consultant> = consultantChatRepository.observeConsultant()

    /**
     * Status is checked and the analytics event is sent when sendMessage is called, not on
     * subscribe, so the event records which branch was chosen, not whether the send finished.
     */
    fun sendMessage(message: String): Completable {
        return if (consultantChatObserver.connectionStatus == ConnectionStatus.OPENED) {
            AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_SEND_SUCCESS)
            consultantChatObserver.sendMessage(message)
        } else {
            AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_SEND_FAILURE)
            // When the connection is not OPENED, the text goes into the repository's message stack
            // with 0 as its first constructor value instead of being sent.
            consultantChatRepository.putMessageInStack(ConsultantMessageInStack(0, message))
        }
    }

    /**
     * Same flow as sendMessage; only the two analytics events differ.
     */
    fun sendQuickResponseMessage(message: String): Completable {
        return if (consultantChatObserver.connectionStatus == ConnectionStatus.OPENED) {
            AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_QUICK_MESSAGE_SUCCESS)
            consultantChatObserver.sendMessage(message)
        } else {
            AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_QUICK_MESSAGE_ERROR)
            consultantChatRepository.putMessageInStack(ConsultantMessageInStack(0, message))
        }
    }

    /**
     * The payload travels with the message on both paths, so a rating parked in the stack keeps
     * its payload.
     */
    fun sendRatingMessage(message: String, payload: Payload): Completable {
        return if (consultantChatObserver.connectionStatus == ConnectionStatus.OPENED) {
            AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_RATING_SUCCESS)
            consultantChatObserver.sendRatingMessage(message, payload)
        } else {
            AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_RATING_ERROR)
            consultantChatRepository.putMessageInStack(
                ConsultantMessageInStack(
                    0,
                    message,
                    payload
                )
            )
        }
    }

    /**
     * No status check and no stack fallback here: the text always goes straight to the observer,
     * whatever the connection state.
     */
    fun sendIncompleteMessage(message: String): Completable {
        return consultantChatObserver.sendIncompleteMessage(message)
    }

    /**
     * Each set of unread ids the repository yields is passed to the observer; this method does not
     * itself call markConsultantMessagesAsReaded, which markMessagesAsReaded does.
     */
    fun readedMessages(): Completable {
        return consultantChatRepository.consultantUnreadedMessagesIds.flatMapCompletable {
            consultantChatObserver.readedMessages(it)
        }
    }

    fun markMessagesAsReaded(): Completable = consultantChatRepository.markConsultantMessagesAsReaded()

    fun observeCountUnreadedMessages(): Observable<Int> =
        consultantChatRepository.observeCountUnreadedMessages()

    fun removeFromCacheById(id: Long) {
        consultantChatRepository.removeFromCacheById(id)
    }

    /**
     * Completable.merge subscribes to both clears at once and completes only when both complete;
     * if either fails, the merged Completable fails.
     */
    fun clearAllMessages(): Completable =
        Completable.merge(
            listOf(
                consultantChatRepository.clearDialog(),
                consultantChatRepository.clearMessagesStack()
            )
        )

    fun getLinks(): ChatMessengerLinks = consultantChatRepository.links

    fun searchMessages(query: String): Single<List<ConsultantChatMessage>> =
        consultantChatRepository.searchMessages(query)
}
