/*
 * Parameters for a confirm-code screen, as parcelable variants that each set their own default
 * code length.
 */
package com.veltario.client.features.profile.confirmcode

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ConfirmCodeParams(
        open val codeLength: Int
) : Parcelable {

    @Parcelize
    data class ChangingPhone(
            val phone: String,
            override val codeLength: Int = 6
    ) : ConfirmCodeParams(codeLength)

    /**
     * The default code length here is 4, against 6 for a phone change.
     */
    @Parcelize
    data class SignContract(
            val clientToken: String,
            val contractId: Long,
            val contractName: String,
            override val codeLength: Int = 4
    ) : ConfirmCodeParams(codeLength)
}
