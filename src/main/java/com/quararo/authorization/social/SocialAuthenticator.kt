/*
 * Declares the contract for starting a social sign-in and emitting the resulting SocialLogin once.
 */
package com.quararo.authorization.social

import com.quararo.authorization.data.signinviasocial.SocialLogin

import io.reactivex.Single

interface SocialAuthenticator {

    fun startSignInViaSocial(social: Social): Single<SocialLogin>

}
