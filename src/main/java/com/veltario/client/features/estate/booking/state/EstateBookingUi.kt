/*
 * Holds the booking form's values as an immutable snapshot, so each edit makes a new copy. toClear
 * resets the personal fields but keeps objectDescription and isEditablePhone.
 */
package com.veltario.client.features.estate.booking.state

data class EstateBookingUi(
    val objectDescription: String? = null,
    val name: String? = null,
    val patronymic: String? = null,
    val surname: String? = null,
    val passportSeries: String? = null,
    val passportNumber: String? = null,
    val registrationAddress: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val isEditablePhone: Boolean = true,
    val agreement: Boolean = false
) {

    /**
     * When isEditablePhone is false, the phone number survives the reset, so a fixed number stays
     * filled in.
     */
    fun toClear() =
        copy(
            name = null,
            patronymic = null,
            surname = null,
            passportSeries = null,
            passportNumber = null,
            registrationAddress = null,
            email = null,
            phoneNumber = if (isEditablePhone) null else phoneNumber,
            agreement = false
        )

    companion object {
        val DEFAULT_UI = EstateBookingUi()
    }
}
