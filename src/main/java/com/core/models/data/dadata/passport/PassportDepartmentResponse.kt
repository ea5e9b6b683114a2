/*
 * Gson-read passport department whose nullable code and name pass unchanged, possibly null, into
 * PassportDepartment.
 */
package com.core.models.data.dadata.passport

import com.google.gson.annotations.SerializedName

class PassportDepartmentResponse {

    @SerializedName("code")
    private var code: String? = null

    @SerializedName("name")
    private var name: String? = null

    fun toDomain() = PassportDepartment(code, name)

}
