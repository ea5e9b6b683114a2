package com.quararo.authorization.sber

import android.net.Uri
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.data.sber.ZaltaFenParamsResponse
import com.quararo.authorization.data.signinviasocial.SocialLogin
import com.quararo.authorization.social.Social
import io.reactivex.Single
import network.Http
import zaltafen.sdk.auth.ZaltaFenLoginManager

/**
 * Sber ID sign-in: the backend issues state, nonce and scope, the user signs in on the Sber ID
 * page, and the code that comes back is exchanged for the app's token.
 */
class ZaltaFenInteractor(
    private val http: Http,
    private val authorizationInteractor: AuthorizationInteractor
) {

    fun getUri(): Single<Uri> = http.get<Single<ZaltaFenParamsResponse>>("v2/lkuser/social/sber/params")
        .map { it.toDomain() }
        .map { ZaltaFenLoginManager.getAuthorizationUri(it.state, it.nonce, it.scope, REDIRECT_URL) }

    fun getSocialLogin(code: String): SocialLogin = SocialLogin(Social.SBER_ID.providerId, code, REDIRECT_URL)

    fun signInBySber(code: String): Single<String> = authorizationInteractor.signInViaSocial(getSocialLogin(code))

    companion object {
        private const val REDIRECT_URL = "veltario://sberid"
    }
}
