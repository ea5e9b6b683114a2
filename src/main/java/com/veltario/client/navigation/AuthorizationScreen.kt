/*
 * A dialog screen that opens the authorization fragment with the params it holds. Callers that
 * pass nothing get Default params, with DEFAULT_AUTH_SCREEN as the screen that started the
 * sign-in.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.authorization.AuthorizationFragment
import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.client.smartnavigation.DialogScreen

/**
 * Without params it opens the plain sign-in, as the bottom tabs' ForwardScreen.AuthorizationScreen does.
 */
class AuthorizationScreen(
    private val params: AuthorizationParams = AuthorizationParams.Default(
        screenThatInitiatedAuth = ScreenThatInitiatedAuth.DEFAULT_AUTH_SCREEN
    )
) : DialogScreen() {

    /**
     * The params object goes to newInstance as is, whether it is the default or one given by the
     * caller.
     */
    override fun create(): DialogFragment = AuthorizationFragment.newInstance(params)
}
