package com.quararo.authorization

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.authorization.data.token.UpdateAccessTokenState
import com.quararo.authorization.social.SocialAuthenticator
import io.reactivex.Completable
import io.reactivex.Single

class AuthorizationInteractor(
  private val authorizationRepository: AuthorizationRepository,
  private val socialAuthenticator: SocialAuthenticator,
  private val phoneNumberFormatter: PhoneNumberFormatter,
  private val schedulers: SchedulersProvider
) {

  /**
   * Writes only the encrypted store.
   */
  fun putAccessToken(token: String): Completable {
    return authorizationRepository.putAccessToken(token)
  }

  /**
   * Moves a plainly stored token into encrypted storage; failures come back as ERROR rather than
   * as an error signal.
   */
  fun updateEncryptedTokens(): Single<UpdateAccessTokenState> {
    return authorizationRepository.updateEncryptedTokens()
  }
}
