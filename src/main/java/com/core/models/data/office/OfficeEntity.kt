package com.core.models.data.office

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * workingHours is marked transient, so ObjectBox does not store it.
 */
@Entity
data class OfficeEntity(
    @Id
    var id: Long = 0,
    val address: String? = null,
    val cityId: Long? = null,
    val lat: Float? = null,
    val lng: Float? = null,
    val officePhones: List<String> = emptyList(),
    val officePhonesNew: List<OfficePhone>? = emptyList(),
    val website: String? = null,
    val mnemonic: String? = null,
    @Transient
    private val workingHours: List<Any> = emptyList(),
)
