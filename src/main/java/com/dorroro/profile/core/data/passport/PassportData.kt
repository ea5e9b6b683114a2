/*
 * Holds passport details with every field nullable, and turns them into the Gson-annotated request
 * type.
 */
package com.dorroro.profile.core.data.passport

data class PassportData(
    private val surname: String?,
    private val name: String?,
    private val patronymic: String?,
    private val email: String?,
    private val passportSeries: String?,
    private val passportNumber: String?,
    private val registrationAddress: String?
) {

    /**
     * Passes all seven values to PassportDataRequest by position, so both constructors must list
     * them in the same order; nulls pass through as they are.
     */
    fun toRequest(): PassportDataRequest {
        return PassportDataRequest(
            surname, name, patronymic, email, passportSeries, passportNumber, registrationAddress
        )
    }
}
