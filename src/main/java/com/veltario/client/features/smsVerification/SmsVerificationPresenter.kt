/*
 * Holds one callback for parsed SMS codes; onReceived forwards to it and does nothing after
 * removeListener or setListener(null) clears it.
 */
package com.veltario.client.features.smsVerification

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView

class SmsVerificationPresenter : MvpPresenter<MvpView>() {

    private var listener: SmsVerificationFragment.SmsVerificationCallback? = null

    fun setListener(listener: SmsVerificationFragment.SmsVerificationCallback?) {
        this.listener = listener
    }

    fun onReceived(code: String) = listener?.onReceived(code)

    fun removeListener() {
        listener = null
    }
}
