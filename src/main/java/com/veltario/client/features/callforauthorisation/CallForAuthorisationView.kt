package com.veltario.client.features.callforauthorisation

import com.arellomobile.mvp.MvpView

/**
 * The dialog only asks to sign in; the presenter sends it no commands.
 */
interface CallForAuthorisationView : MvpView
