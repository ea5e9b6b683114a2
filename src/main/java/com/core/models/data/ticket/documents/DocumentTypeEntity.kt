package com.core.models.data.ticket.documents

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

//Локальное хранение типов документов
@Entity
class DocumentTypeEntity(

    @Id(assignable = true)
    var id: Long = 0,

    val name: String,

    val importance: Int,

    val typeIds: List<Long>?,

    val cityIds: List<Long>?,

    val accessory: String? = null
)
