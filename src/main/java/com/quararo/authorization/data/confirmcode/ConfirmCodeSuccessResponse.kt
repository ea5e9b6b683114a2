/*
 * Gson model of a successful confirmation-code body that carries the auth_mobile token.
 */
package com.quararo.authorization.data.confirmcode

import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCodeSuccess
import com.google.gson.annotations.SerializedName

internal class ConfirmCodeSuccessResponse : ConfirmCodeResponse() {
    @SerializedName("auth_mobile")
    private lateinit var token: String

    /**
     * Throws UninitializedPropertyAccessException if the auth_mobile field was missing from the
     * JSON.
     */
    fun toDomain(): ConfirmCodeSuccess {
        return ConfirmCodeSuccess(token)
    }
}
