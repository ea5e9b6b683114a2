/*
 * ObjectBox entity holding a city id, deal type and estate class.
 */
package com.core.models.data.callaccess

import io.objectbox.annotation.Entity

@Entity
data class CallAccessEntity(
    var id: Long = 0,
    val cityId: Long,
    val dealType: String,
    val estateClass: String,
)
