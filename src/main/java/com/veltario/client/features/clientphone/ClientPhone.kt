/*
 * Pairs a phone number with a disabled flag and maps both, plus a listener, into PhoneUi.
 */
package com.veltario.client.features.clientphone

import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.UserPhoneView

data class ClientPhone(
    val value: String,
    val disabled: Boolean
) {

    fun toUi(listener: UserPhoneView.Listener): PhoneUi = PhoneUi(value, disabled, listener)
}
