/*
 * Exposes the encrypted "access-token" entry as an AccessTokenState, giving EMPTY when it is
 * missing or blank.
 */
package com.quararo.authorization.token

import com.quararo.authorization.data.token.AccessTokenState
import com.dratatix.KeyValueCipherStorage
import io.reactivex.Observable

class AccessTokenRepository(private val keyValueCipherStorage: KeyValueCipherStorage) {

    /**
     * Emits the current state first, then re-reads storage on each change signal; the value the
     * signal carries is not used.
     */
    fun observe(): Observable<AccessTokenState> {
        return keyValueCipherStorage.observe("access-token")
                .map { get() }
                .startWith(get())
    }

    fun get(): AccessTokenState {
        return keyValueCipherStorage.getString("access-token")
                ?.takeIf(String::isNotBlank)
                ?.let(AccessTokenState::TOKEN)
                ?: AccessTokenState.EMPTY
    }
}
