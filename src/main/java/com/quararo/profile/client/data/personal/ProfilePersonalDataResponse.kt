/*
 * Wraps the client record found under the JSON key "result" and maps it into ProfilePersonalData.
 */
package com.quararo.profile.client.data.personal

import com.google.gson.annotations.SerializedName

data class ProfilePersonalDataResponse(
    @SerializedName("result")
    private var cliendData: ClientDataResponse? = null
) {
    /**
     * Copies each field one to one through safe calls, so a missing "result" yields an object
     * whose fields are all null instead of throwing.
     */
    fun toDomain(): ProfilePersonalData {
        return ProfilePersonalData(
            surname = cliendData?.surname,
            name = cliendData?.name,
            patronymic = cliendData?.patronymic,
            phoneNumber = cliendData?.phoneNumber,
            email = cliendData?.email,
            passportSeries = cliendData?.passportSeries,
            passportNumber = cliendData?.passportNumber,
            registrationAddress = cliendData?.registrationAddress
        )
    }
}
