/*
 * Defines the three code operations the confirm-code flow relies on. Each takes ConfirmCodeParams
 * and returns an RxJava Single: reading the SMS timeout, sending a code, and checking a code.
 */
package com.veltario.client.features.profile.confirmcode

import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCode
import com.quararo.authorization.data.smstimeout.SmsTimeOut
import io.reactivex.Single

abstract class ConfirmCodeHolder {

    abstract fun getSmsTimeout(params: ConfirmCodeParams): Single<SmsTimeOut>

    abstract fun sendPhoneConfirmationCode(params: ConfirmCodeParams): Single<SmsTimeOut>

    abstract fun confirmCode(params: ConfirmCodeParams, code: String): Single<ConfirmCode>
}
