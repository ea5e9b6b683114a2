/*
 * Actions that the web page can send through console messages, each matched to its key without
 * regard to case.
 */
package com.veltario.client.features.clientwebview.client

enum class SiteAction(val actionKey: String) {
    LOGIN(actionKey = "LOGIN"),
    LOGOUT(actionKey = "LOGOUT"),
    REQUEST_NOTIFICATION_STATUS(actionKey = "REQUEST_NOTIFICATION_STATUS"),
    SHOW_NOTIFICATION(actionKey = "SHOW_NOTIFICATION"),
    OPEN_APP_SETTINGS(actionKey = "OPEN_APP_SETTINGS");

    companion object {
        /**
         * Payload field that carries the hash for a LOGIN action.
         */
        const val AUTH_HASH = "auth_hash"

        /**
         * Returns the action whose key matches, so "login" gives LOGIN, and throws
         * IllegalArgumentException for any unknown key.
         */
        fun getByKey(actionKey: String): SiteAction =
            SiteAction.values().find {
                it.actionKey.lowercase() == actionKey.lowercase()
            } ?: throw IllegalArgumentException("action $actionKey is unknown")
    }
}
