package com.dorroro.profile.core

import com.dratatix.KeyValueCipherStorage

/**
 * The user's access token, kept encrypted under the same "access-token" key that sign-in writes.
 */
class TokenRepository(private val keyValueCipherStorage: KeyValueCipherStorage) {

    fun getAccessToken(): String? = keyValueCipherStorage.getString(ACCESS_TOKEN)

    fun putAccessToken(token: String) = keyValueCipherStorage.putString(ACCESS_TOKEN, token)

    companion object {
        private const val ACCESS_TOKEN = "access-token"
    }
}
