/*
 * Describes whether a consultant's chat is available, carrying the card only when it is.
 */
package com.veltario.client.features.chats

import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement

sealed class ConsultantState {
    class Consultant(val data: MessageCardElement): ConsultantState()

    object ConsultantIsNotAvailable: ConsultantState()
}
