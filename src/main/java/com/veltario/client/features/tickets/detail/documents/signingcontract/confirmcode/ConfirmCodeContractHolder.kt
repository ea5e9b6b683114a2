/*
 * Supplies the contract flow's data calls to the shared confirm-code screen: sending the code,
 * checking it and reporting SMS limits. Each method casts its params to SignContract, failing on
 * any other subtype. It passes the contract id as a string, together with the client token, to
 * TicketContractInteractor. confirmCode and getSmsTimeout share one countOfAttempts counter, so a
 * call to either one lowers what the next call reports.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract.confirmcode

import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCode
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCodeError
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.features.profile.confirmcode.ConfirmCodeHolder
import com.veltario.client.features.profile.confirmcode.ConfirmCodeParams
import com.quararo.authorization.data.smstimeout.SmsTimeOut

import io.reactivex.Single

/**
 * Держатель для дата слоя верификации телефона
 */

class ConfirmCodeContractHolder(
    private val ticketContractInteractor: TicketContractInteractor
) : ConfirmCodeHolder() {

    private var countOfAttempts = 3

    override fun sendPhoneConfirmationCode(codeParams: ConfirmCodeParams): Single<SmsTimeOut> {
        codeParams as ConfirmCodeParams.SignContract
        // Once the send completes, this emits a fixed SmsTimeOut(120, 3). An error from the send
        // reaches the subscriber unchanged.
        return ticketContractInteractor.sendContractConfirmCode(codeParams.contractId.toString(), codeParams.clientToken)
            .toSingleDefault(SmsTimeOut(120, 3))
    }

    override fun confirmCode(codeParams: ConfirmCodeParams, code: String): Single<ConfirmCode> {
        codeParams as ConfirmCodeParams.SignContract
        // Any ConfirmCodeError result is rebuilt with code 0 and the counter's current value, and
        // the counter is then lowered. Starting from 3, two wrong codes report 3 and then 2.
        return ticketContractInteractor.verifyContractConfirmCode(codeParams.contractId.toString(), codeParams.clientToken, code)
            .map {
                // Заглушка для проверки количество попыток отправки смс с фарианта ConfirmCodeError
                if (it is ConfirmCodeError) ConfirmCodeError(code = 0, countOfAttempts = countOfAttempts--) else it
            }
    }

    override fun getSmsTimeout(codeParams: ConfirmCodeParams): Single<SmsTimeOut> {
        codeParams as ConfirmCodeParams.SignContract
        // The post-decrement reports the value before lowering it. After one wrong code, this
        // returns 2 and leaves the counter at 1.
        return Single.just(SmsTimeOut(120, countOfAttempts--))
    }
}
