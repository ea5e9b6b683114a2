package com.quararo.authorization.social.authorizer

interface SocialAuthorizer {
    /**
     * Builds the provider's authorization page address for the given client id.
     */
    fun getUrl(clientId: String): String

    /**
     * Адрес редиректа.
     */
    fun getRedirectUrl(): String

    /**
     * Извлечение значения кода авторизации из url
     */
    fun getCodeFromUrl(url: String): String?

    /**
     * Признак, что в [url] передан код авторизации.
     */
    fun hasCode(url: String): Boolean

    /**
     * Признак того, что в [url] передано сообщение об ошибке.
     */
    fun hasError(url: String): Boolean
}
