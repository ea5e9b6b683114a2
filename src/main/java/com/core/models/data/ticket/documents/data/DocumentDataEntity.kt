package com.core.models.data.ticket.documents.data

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

//Локальное хранение документов из доков
@Entity
class DocumentDataEntity (

    @Id(assignable = true)
    var id: Long = 0,

    val name: String,

    val extension: String,

    val url: String,

    val imageData: ByteArray?


)
