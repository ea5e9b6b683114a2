/*
 * Carries a phone value, its disabled flag and a click listener.
 */
package com.veltario.uikit.phone

class PhoneUi(
    val value: String,
    val isDisabled: Boolean,
    val listener: UserPhoneView.Listener
)
