package com.veltario.models.data.telephony

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * Звонок по телефону
 */
@Entity
data class CallEntity(
    @Id var id: Long = 0,
    val title: String? = null,
    val phone: String? = null,
    val date: Date? = null,
    val isAccepted: Boolean = false
)
