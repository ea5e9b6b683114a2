package com.veltario.client.data.repositories.chat.onlineconsultant

import com.core.models.data.chat.consultant.messengers.ChatMessengerLinks
import com.core.models.data.chat.omni.Consultant
import com.core.models.objectbox.RxQuery
import com.core.stuffs.network.FilterBuilder
import com.veltario.client.di.OnlineConsultantDialogsBox
import com.veltario.client.di.OnlineConsultantStackMessagesBox
import com.dratatix.KeyValueStorage
import com.jakewharton.rxrelay2.BehaviorRelay
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import javax.inject.Singleton

/**
 * The online consultant's dialog and the messages waiting for a connection, kept in ObjectBox; the
 * consultant, the messenger links and whether the city has a chat channel are kept in memory,
 * shared by the socket observer and the interactor (one instance).
 */
@Singleton
class ConsultantChatRepository(
    @OnlineConsultantDialogsBox
    private val dialogsBox: Box<ConsultantChatMessage>,
    @OnlineConsultantStackMessagesBox
    private val stackBox: Box<ConsultantMessageInStack>,
    private val http: Http,
    private val keyValueStorage: KeyValueStorage,
) {
    private val consultant = BehaviorRelay.createDefault(Consultant())
    private val channelCityExists = BehaviorRelay.createDefault(false)
    // The city's chat token stored by the last city change, so the chat connects again after a restart.
    private val cityChatToken = BehaviorRelay.createDefault(keyValueStorage.getString(CHAT_CITY_TOKEN) ?: "")

    var links: ChatMessengerLinks = ChatMessengerLinks()
        private set

    fun observeDialogs(): Observable<List<ConsultantChatMessage>> =
        RxQuery.observable(dialogsBox.query().order(ConsultantChatMessage_.time))

    fun observeStackMessages(): Observable<List<ConsultantMessageInStack>> =
        RxQuery.observable(stackBox.query())

    fun getMessagesFromCache(): List<ConsultantChatMessage> = dialogsBox.all

    fun putMessageInCache(message: ConsultantChatMessage) {
        dialogsBox.put(message)
    }

    /** The history replaces the dialog; the keyboard messages given are kept beside it. */
    fun putHistoryInCache(history: List<ConsultantChatMessage>, keyboardMessages: List<ConsultantChatMessage>) {
        dialogsBox.store.runInTx {
            dialogsBox.removeAll()
            dialogsBox.put(history + keyboardMessages)
        }
    }

    fun removeFromCacheById(id: Long) {
        dialogsBox.remove(id)
    }

    fun clearDialog(): Completable = Completable.fromAction { dialogsBox.removeAll() }

    fun searchMessages(query: String): Single<List<ConsultantChatMessage>> = Single.fromCallable {
        dialogsBox.all.filter { it.text.contains(query, ignoreCase = true) }
    }

    /** Ids of the consultant's messages not yet viewed. */
    val consultantUnreadedMessagesIds: Single<List<Long>>
        get() = Single.fromCallable { unreadMessages().map { it.id } }

    fun markConsultantMessagesAsReaded(): Completable = Completable.fromAction {
        val viewed = java.util.Date()
        dialogsBox.put(unreadMessages().map { it.copy(viewed = viewed) })
    }

    fun observeCountUnreadedMessages(): Observable<Int> =
        observeDialogs().map { messages -> messages.count { !it.fromUser && it.viewed == null } }

    private fun unreadMessages() = dialogsBox.all.filter { !it.fromUser && it.viewed == null }

    fun putMessageInStack(message: ConsultantMessageInStack): Completable =
        Completable.fromAction { stackBox.put(message) }

    fun getMessagesFromStack(): Single<List<ConsultantMessageInStack>> = Single.fromCallable { stackBox.all }

    fun clearMessagesStack(): Completable = Completable.fromAction { stackBox.removeAll() }

    fun getConcultant(): Consultant = consultant.value!!

    fun putConsultantInCache(value: Consultant) {
        consultant.accept(value)
    }

    fun observeConsultant(): Observable<Consultant> = consultant

    fun putLinks(value: ChatMessengerLinks) {
        links = value
    }

    fun setChannelCityExists(exists: Boolean) {
        channelCityExists.accept(exists)
    }

    fun observeChannelCityExists(): Observable<Boolean> = channelCityExists

    /**
     * Loads the city's chat and stores its token, which the socket sends as the widget id; the new
     * token is then emitted to observeChangeCityType, so the chat reconnects for the city.
     */
    fun updateCityType(cityId: Long): Completable =
        http.get<Single<CityConsultantChatResponse>>(CITY_CHAT, null,
            builder = {
                with(QueriesBuilders(this)) {
                    val filterBuilder = FilterBuilder()
                    filterBuilder.equals("city_id", cityId)
                    to("filter", filterBuilder.build())
                }
            })
            .doOnSuccess {
                keyValueStorage.putString(CHAT_CITY_TOKEN, it.token)
                cityChatToken.accept(it.token)
            }
            .ignoreElement()

    fun observeChangeCityType(): Observable<String> = cityChatToken

    private companion object {
        const val CHAT_CITY_TOKEN = "CHAT_CITY_TOKEN"
        const val CITY_CHAT = "v1/mobile/city-consultant-chat"
    }
}
