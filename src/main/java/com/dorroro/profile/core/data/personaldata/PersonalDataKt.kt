/*
 * Maps PersonalData onto PersonalDataRequest by position, formatting the birthday as a yyyy-MM-dd
 * string and leaving a null birthday null.
 */
@file:JvmName("PersonalDataKt")

package com.dorroro.profile.core.data.personaldata

import com.core.stuffs.date.convertBySDF

fun PersonalData.toRequest(): PersonalDataRequest {
    return PersonalDataRequest(
        fullName.surname,
        fullName.name,
        fullName.patronymic,
        birthday?.convertBySDF("yyyy-MM-dd")
    )
}
