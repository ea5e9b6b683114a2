/*
 * Holds a client's personal data after mapping; every field is nullable, so callers must handle
 * missing values.
 */
package com.quararo.profile.client.data.personal

class ProfilePersonalData(
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val phoneNumber: String?,
    val email: String?,
    val passportSeries: String?,
    val passportNumber: String?,
    private val registrationAddress: String?
)
