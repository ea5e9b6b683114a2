/*
 * Lists the screens that can start authorization, each carrying a string key that getByKey maps
 * back to its constant.
 */
package com.veltario.client.features.authorization

enum class ScreenThatInitiatedAuth(val key: String) {
    BONUS_HOME("BONUS_HOME"),
    BOTTOM_TABS("BOTTOM_TABS"),
    MORE_QUESTIONNAIRE("MORE_QUESTIONNAIRE"),
    MORTGAGE_QUESTIONNAIRE("MORTGAGE_QUESTIONNAIRE"),
    ESTATE_QUESTIONNAIRE("ESTATE_QUESTIONNAIRE"),
    /**
     * The key has no underscore between NEWHOUSE and FLAT, unlike the constant name, so a lookup
     * must use the key's spelling.
     */
    NEWHOUSE_FLAT_QUESTIONNAIRE("NEWHOUSEFLAT_QUESTIONNAIRE"),
    TICKET_QUESTIONNAIRE("TICKET_QUESTIONNAIRE"),
    FAVORITE("FAVORITE"),
    SAVED_HISTORIES("SAVED_HISTORIES"),
    DEFAULT_AUTH_SCREEN("DEFAULT_AUTH_SCREEN");

    companion object {
        /**
         * Scans every constant in order and returns null when no key matches.
         */
        fun getByKey(key: String): ScreenThatInitiatedAuth? =
            values().find { it.key == key }
    }
}
