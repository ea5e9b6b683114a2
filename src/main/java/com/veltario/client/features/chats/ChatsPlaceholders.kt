/*
 * Maps each chats-screen placeholder case to a ready PlaceholderUi built from string resources.
 * Callers choose a subclass and pass on its ui. Only NeedAuthorization and NoChats carry a click
 * callback.
 */
package com.veltario.client.features.chats

import com.veltario.client.R
import com.veltario.uikit.placeholder.PlaceholderUi

sealed class ChatsPlaceholders(val ui: PlaceholderUi) {

    class NeedAuthorization(listener: () -> Unit) : ChatsPlaceholders(PlaceholderUi(
            titleRes = R.string.shared_authorization_required,
            textRes = R.string.shared_need_to_log_in_to_contact_specialists,
            centerButtonTextRes = R.string.shared_log_in_to_account,
            onCenterButtonClick = listener)
    )

    /**
     * Button text is set only when isPossibleCreateChat is true. With the defaults, NoChats() gets
     * a null button text and a no-op click handler.
     */
    class NoChats(isPossibleCreateChat: Boolean = false, onStartChatClick: () -> Unit = {}): ChatsPlaceholders(
        PlaceholderUi(
            textRes = R.string.shared_no_chats_with_specialists,
            centerButtonTextRes = if(isPossibleCreateChat) R.string.shared_start_chat else null,
            onCenterButtonClick = onStartChatClick)
    )

    class ChatIsNotAvailable() : ChatsPlaceholders(PlaceholderUi(
        titleRes = R.string.chats_not_available,
        textRes = R.string.chats_maintenance_description
    ))
}
