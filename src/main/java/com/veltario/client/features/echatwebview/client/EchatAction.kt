/*
 * Action names the chat page writes in console JSON. getByKey matches the exact string and throws
 * IllegalArgumentException for any unknown key.
 */
package com.veltario.client.features.echatwebview.client

enum class EchatAction(val actionKey: String) {
    READY(actionKey = "READY"),
    CHANGE_LAYOUT(actionKey = "CHANGE_LAYOUT"),
    CHANGE_CHAT(actionKey = "CHANGE_CHAT"),
    SET_COUNTER(actionKey = "SET_COUNTER");

    companion object {
        fun getByKey(actionKey: String): EchatAction {
            val type = entries.find { it.actionKey == actionKey }
            requireNotNull(type) { "action $actionKey is unknown" }
            return type
        }
    }
}
