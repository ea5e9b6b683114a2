/*
 * Runs an online consultant chat screen. It checks whether a chat channel exists for the city. It
 * turns the interactor's dialog history and pending outgoing messages into one list of chat items
 * for the view. It also tracks the state of a messengers panel. That state lives in a
 * BehaviorRelay: the consultant stream and toolbar clicks write to it, and the view reads from it.
 * Button, rating and text actions go to the interactor, and quick-response items are removed from
 * the interactor's cache once later messages follow them. Dialog observation starts only after the
 * channel-exists stream reports true.
 */
package com.veltario.client.features.onlineconsultantchat

import io.reactivex.disposables.Disposable
import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.omni.Consultant
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.date.equalWithoutTime
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.onlineconsultant.OnlineConsultantAnalyticsEvents
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.data.chat.link.MessengerLink
import com.veltario.client.data.chat.link.toList
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatMessage
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantMessageInStack
import com.veltario.client.data.repositories.chat.onlineconsultant.Payload
import com.veltario.client.features.onlineconsultantchat.messengers.MessageType
import com.veltario.client.features.onlineconsultantchat.messengers.MessengersState
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.chatriesui.chat.ChatAdapter
import com.quararo.chatriesui.chat.MessageStatus
import com.quararo.chatriesui.chat.delegates.QuickResponseDelegate
import com.quararo.chatriesui.chat.delegates.RatingMessageDelegate
import com.quararo.chatriesui.chat.elements.DateItem
import com.quararo.chatriesui.chat.elements.QuickResponseButton
import com.quararo.chatriesui.chat.elements.QuickResponseItem
import com.quararo.chatriesui.chat.elements.RatingMessageItem
import com.quararo.chatriesui.chat.elements.SpecialistMessageItem
import com.quararo.chatriesui.chat.elements.UserMessageItem
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Calendar
import java.util.Date

class OnlineConsultantChatPresenter(
        private val consultantChatInteractor: ConsultantChatInteractor,
        private val fragmentRouter: FragmentRouter,
        private val dialogRouter: DialogRouter,
        override val schedulers: SchedulersProvider
) : RxMvpPresenter<OnlineConsultantChatView>(),
        ChatAdapter.Listener, QuickResponseDelegate.Listener, RatingMessageDelegate.Listener {

    /**
     * Keeps the last accepted panel state, so the consultant mapping and onToolbarClick can read
     * it synchronously through value, which is null until the first accept.
     */
    private val messengersStateRelay = BehaviorRelay.create<MessengersState>()

    init {
        // observeDialog is started only from the true branch here, so the message list is not
        // built while the channel is reported missing.
        bindSubscriptionAsync(consultantChatInteractor.observeChannelCityExists()) { exists ->
            if (exists) {
                viewState.showChat()
                observeDialog()
            } else
                viewState.showChatNotExists()
        }

        // zipWith pairs the n-th consultant with the n-th exists flag, so a new consultant value
        // is held back until the exists stream emits again.
        val consultantObservable = consultantChatInteractor.observeConsultant()
                .zipWith(
                    consultantChatInteractor.observeChannelCityExists(),
                    { consultant: Consultant, exists: Boolean -> consultant to exists })
                .map { (consultantData, exists) ->
                    val messengers = consultantChatInteractor.getLinks().toList()
                    // True only when the panel is currently Collapsed; the branch below then keeps
                    // it collapsed, while Expanded, Disabled or no value yet all produce Expanded.
                    val isExpanded = messengersStateRelay.value is MessengersState.Collapsed
                    // No messenger links or no city channel gives Disabled, which onToolbarClick
                    // ignores, so the toolbar cannot toggle the panel in that state.
                    val messengersState = if (messengers.isEmpty() || !exists) {
                        MessengersState.Disabled
                    } else {
                        if (isExpanded) MessengersState.Collapsed(messengers) else MessengersState.Expanded(messengers)
                    }
                    consultantData.toUi() to messengersState
                }

        // Consultant data goes straight to the view, while the panel state goes through the relay
        // and reaches the view through the subscription below.
        bindSubscriptionAsync(consultantObservable) {
            val (consultantData, messengersState) = it
            viewState.setConsultant(consultantData)
            messengersStateRelay.accept(messengersState)
        }

        // hide() exposes the relay as a plain Observable, and every state accepted here or in
        // onToolbarClick is passed to setMessengers.
        bindSubscriptionAsync(messengersStateRelay.hide(), viewState::setMessengers)
    }

    /**
     * Builds the displayed message list and keeps it updated; a date header is inserted whenever a
     * message's day differs from the previous message's day, so headers match days only if
     * messages arrive in time order.
     */
    private fun observeDialog() {
        val dialogDataObservable: Observable<MutableList<IdentifiedItem<Any>>> =
                consultantChatInteractor.observeDialogs()
                        .map { messages: List<ConsultantChatMessage> ->
                            val result: MutableList<IdentifiedItem<Any>> = arrayListOf()
                            // Starts at the epoch, so the first message's time is compared against
                            // it and a header is added when the days differ.
                            var lastDate = Date(0)
                            messages.forEach { msg ->
                                val calendar = Calendar.getInstance()
                                calendar.time = msg.time

                                if (!lastDate.equalWithoutTime(msg.time)) {
                                    lastDate = msg.time
                                    val item = DateItem(date = msg.time)
                                    // Every date header uses id 0, while message items use the
                                    // message's own id.
                                    result.add(IdentifiedItem(0L, item))
                                }

                                if (msg.fromUser) {
                                    // Если тип сообщения Кнопки,
                                    // то не отображать это сообщение в списке
                                    if (msg.msgType != MessageType.KEYBOARD.type) {
                                        val item =
                                                UserMessageItem(
                                                        msg.text,
                                                        msg.time,
                                                        MessageStatus.READ)
                                        result.add(IdentifiedItem(msg.id, item))
                                    }
                                } else {
                                    // Specialist KEYBOARD messages split by their buttons. A
                                    // rate-operator type with exactly five payloads becomes one
                                    // RatingMessageItem. A rate-operator type with any other
                                    // count, null payloads included, becomes the title as a
                                    // specialist message plus a QuickResponseItem whose buttons
                                    // carry text and value. Any other type becomes a
                                    // QuickResponseItem with text-only buttons. For example, a
                                    // rate-operator message with three payloads adds two items
                                    // that share msg.id.
                                    if (msg.msgType == MessageType.KEYBOARD.type) {
                                        val buttons = msg.buttons
                                        // Если тип ответа - тип оценки,
                                        // отображать RatingMessageItem и сами кнопки оценки
                                        if (buttons?.type == MessageType.RATE_OPERATOR.type &&
                                                buttons.payloads?.size != 5) {
                                            val firstItem = SpecialistMessageItem(buttons.title, msg.time, MessageStatus.READ)
                                            result.add(IdentifiedItem( msg.id, firstItem))
                                            // Отображаем сами кнопки оценки
                                            val item = QuickResponseItem(msg.text, buttons.payloads?.map { QuickResponseButton(it.payload.text, it.payload.value) }, buttons.type)
                                            result.add(IdentifiedItem(msg.id, item))
                                        } else if (buttons?.type == MessageType.RATE_OPERATOR.type &&
                                                buttons.payloads?.size == 5) {
                                            val item = RatingMessageItem(buttons.title, buttons.type, msg.time, MessageStatus.READ)
                                            result.add(IdentifiedItem(msg.id, item))
                                        } else {
                                            val item = QuickResponseItem(msg.text, msg.buttons?.payloads?.map { QuickResponseButton(it.payload.text) })
                                            result.add(IdentifiedItem(msg.id, item))
                                        }
                                    } else {
                                        val item = SpecialistMessageItem(msg.text, msg.time, MessageStatus.READ)
                                        result.add(IdentifiedItem(msg.id, item))
                                    }
                                }

                            }
                            // Answered or overtaken quick responses are pruned, and dropped from
                            // the cache, before the list is emitted.
                            result.checkQuickResponseMessage()
                        }

        // combineLatest emits again whenever either the dialog list or the pending stack changes,
        // once both have emitted at least once.
        bindSubscriptionAsync(
                Observable.combineLatest(
                        dialogDataObservable,
                        consultantChatInteractor.observeStackMessages(),
                        BiFunction { result: MutableList<IdentifiedItem<Any>>, list: List<ConsultantMessageInStack> ->
                            val failedMessages = arrayListOf<ConsultantMessageInStack>()
                            // Pending messages of any type other than rate-operator are shown as
                            // failed user messages, and pending rating messages are left out of
                            // the view.
                            list.forEach { stackMessage ->
                                if (stackMessage.payload?.type != MessageType.RATE_OPERATOR.type) {
                                    failedMessages.add(stackMessage)
                                }
                            }
                            // Failed items get the current time on each combination and are
                            // appended after all dialog items.
                            val failedItems = failedMessages.map { IdentifiedItem(it.id, UserMessageItem(it.text, Date(), MessageStatus.ERROR)) }
                            return@BiFunction (result + failedItems) as List<IdentifiedItem<Any>>
                        }
                )) { data ->
            viewState.setData(data)
            // Each list sent to the view subscribes again to the read-messages stream merged with
            // the mark-as-read call.
            bindSubscriptionAsync(consultantChatInteractor.readedMessages()
                    .mergeWith(consultantChatInteractor.markMessagesAsReaded()))
        }
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * Unlike the other send methods, this one returns the Disposable so the caller can track or
     * cancel the send.
     */
    fun sendMessage(message: String): Disposable {
        val task = consultantChatInteractor.sendMessage(message)
        return bindSubscriptionAsync(task)
    }

    private fun sendRatingMessage(text: String, payload: Payload) {
        val task = consultantChatInteractor.sendRatingMessage(text, payload)
        bindSubscriptionAsync(task)
    }

    private fun sendQuickResponseMessage(text: String) {
        val task = consultantChatInteractor.sendQuickResponseMessage(text)
        bindSubscriptionAsync(task)
    }

    fun sendIncompleteMessage(message: String) {
        bindSubscriptionAsync(consultantChatInteractor.sendIncompleteMessage(message))
    }

    override fun onChatClick(link: String) {
        viewState.openLinkChat(link)
    }

    /**
     * The clicked message is removed from the interactor's cache first. Rate-operator buttons send
     * a Payload built from the button text, value and type; all other buttons send only their
     * text.
     */
    override fun onButtonClick(id: Long, text: String, value: Int?, type: String?) {
        consultantChatInteractor.removeFromCacheById(id)
        if (type == MessageType.RATE_OPERATOR.type) {
            sendRatingMessage(text, Payload(text, value, type))
        } else {
            sendQuickResponseMessage(text)
        }
    }

    fun onMessengerClick(messenger: MessengerLink) {
        // Each listed messenger type maps to its analytics event; any other link sends no event
        // but is still opened.
        val event = when (messenger) {
            is MessengerLink.VkLink -> OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_VK_OPEN
            is MessengerLink.TelegramLink -> OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_TG_OPEN
            is MessengerLink.ViberLink -> OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_VIBER_OPEN
            is MessengerLink.WhatsAppLink -> OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_WA_OPEN
            is MessengerLink.OdnoklassnikiLink -> OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_OK_OPEN
            is MessengerLink.FacebookLink -> OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_FB_OPEN
            else -> null
        }
        event?.let { AnalyticsInteractor.sendEvent(it) }
        viewState.openLinkChat(messenger.link)
    }

    fun onToolbarClick() {
        // Toggles between Expanded and Collapsed while keeping the same messenger list, logging
        // close or open; Disabled or no value yet does nothing.
        when (val messengersState = messengersStateRelay.value) {
            is MessengersState.Expanded -> {
                AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_MESSENGERS_CLOSE)
                messengersStateRelay.accept(MessengersState.Collapsed(messengersState.messengers))
            }
            is MessengersState.Collapsed -> {
                AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_MESSENGERS_OPEN)
                messengersStateRelay.accept(MessengersState.Expanded(messengersState.messengers))
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onRatingClick(id: Long, rating: Int, type: String) {
        consultantChatInteractor.removeFromCacheById(id)
        // The rating number is sent both as the text and inside the payload, so rating 4 sends "4"
        // with Payload("4", 4, type).
        sendRatingMessage(rating.toString(), Payload(rating.toString(), rating, type))
    }

    // Удаляем быстрые ответы, после которых уже есть сообщения
    private fun MutableList<IdentifiedItem<Any>>.checkQuickResponseMessage(): MutableList<IdentifiedItem<Any>> {
        // Looks at neighbouring pairs. A QuickResponseItem directly followed by a user, specialist
        // or rating item is removed from both the list and the cache. For example, [Date, Quick,
        // User] becomes [Date, User], while a quick response that is last or followed by a date
        // header stays.
        var index = 0
        // Stopping before lastIndex keeps index + 1 in range, and empty or one-item lists skip the
        // loop entirely.
        while (index < lastIndex) {
            if (get(index).item is QuickResponseItem && (get(index + 1).item is UserMessageItem
                            || get(index + 1).item is SpecialistMessageItem
                            || get(index + 1).item is RatingMessageItem)
            ) {
                consultantChatInteractor.removeFromCacheById(get(index).id)
                removeAt(index)
            }
            index++
        }
        return this
    }

    companion object
}
