/*
 * Holds what the personal data screen shows: an optional birthday and a full name.
 */
package com.veltario.client.features.profile.personaldata

import com.dorroro.profile.core.data.personaldata.FullName
import java.util.Date

data class PersonalDataState(
    val birthday: Date?,
    val fullName: FullName
)
