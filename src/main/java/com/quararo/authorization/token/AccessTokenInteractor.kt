package com.quararo.authorization.token

import com.quararo.authorization.data.token.AccessTokenState
import io.reactivex.Observable

/**
 * Whether a signed-in user's access token is stored, now and as it changes.
 */
class AccessTokenInteractor(private val accessTokenRepository: AccessTokenRepository) {

    fun observe(): Observable<AccessTokenState> = accessTokenRepository.observe()

    fun get(): AccessTokenState = accessTokenRepository.get()
}
