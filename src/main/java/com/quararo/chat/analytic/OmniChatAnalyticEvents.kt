/*
 * Consultant chat events as BaseAnalyticEvent constants; each eventName spells its constant in
 * lower case, but as a separate literal, so renaming a constant keeps the string.
 */
package com.quararo.chat.analytic

import com.talmetec.BaseAnalyticEvent

/**
 * Consultant chat events; eventName is the string sent to analytics.
 */
enum class OmniChatAnalyticEvents(override val eventName: String) : BaseAnalyticEvent {
    CHAT_CONSULT_OPEN_DIALOG("chat_consult_open_dialog"),
    CHAT_CONSULT_DIALOG_SEND_IMG("chat_consult_dialog_send_img"),
    CHAT_CONSULT_DIALOG_SEND_FILE("chat_consult_dialog_send_file"),
    CHAT_CONSULT_ERROR_CONNECTING("chat_consult_error_connecting"),
    CHAT_CONSULT_ERROR_DISCONNECTING("chat_consult_error_disconnecting")
}
