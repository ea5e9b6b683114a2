package com.quararo.authorization.data.confirmcode

import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCodeError
import com.google.gson.annotations.SerializedName

internal class ConfirmCodeErrorResponse : ConfirmCodeResponse() {
    @SerializedName("code")
    private var code: Int = 0

    @SerializedName("message")
    private var messageError: String? = null

    @SerializedName("validate_errors")
    private lateinit var validateErrors: CountOfAttempts

    /**
     * Throws UninitializedPropertyAccessException if the JSON had no validate_errors. code
     * defaults to 0.
     */
    fun toDomain(): ConfirmCodeError {
        return ConfirmCodeError(code, validateErrors.countGrantedAttempts)
    }
}
