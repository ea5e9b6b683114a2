/*
 * Value pairing a passport department's code and name, either possibly null.
 */
package com.core.models.data.dadata.passport

data class PassportDepartment(
    val code: String?,
    val name: String?
)
