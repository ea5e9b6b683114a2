package com.core.models.data.ticket.cancelreason

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

// Локальное хранение причин отказа
@Entity
class CancelReasonEntity (

    @Id(assignable = true)
    var id: Long = 0,

    val name: String,

    val typeId: Long

)
