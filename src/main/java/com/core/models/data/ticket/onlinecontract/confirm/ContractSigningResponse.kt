package com.core.models.data.ticket.onlinecontract.confirm

import com.google.gson.annotations.SerializedName

sealed class ContractSigningResponse {


    data class Success(
        @SerializedName("result")
        private var result: String? = null
    ) : ContractSigningResponse() {

        fun toDomain(): ConfirmCode {

            // A null result skips the lookup and leaves resultKey null, so it falls through to the
            // error branch.
            val resultKey = result?.let { SigningResult.get(it) }
            // Only SUCCESS yields a success; ERROR, UNKNOWN and null all give the same fixed
            // error.
            return when(resultKey) {
                SigningResult.SUCCESS -> ConfirmCodeSuccess("auth-token is useless this")
                else -> {ConfirmCodeError(4242, 0)}
            }
        }
    }

    data class Error(
        @SerializedName("message")
        private var message: String? = null,

        @SerializedName("code")
        private var code: String? = null
    ) : ContractSigningResponse() {


        /**
         * Message and code are not read, so every Error maps to an identical ConfirmCodeError.
         */
        fun toDomain(): ConfirmCodeError {
            return ConfirmCodeError(
                4242, 0
            )
        }
    }

    companion object

}
