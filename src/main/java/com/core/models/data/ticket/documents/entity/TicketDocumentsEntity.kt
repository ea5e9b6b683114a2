package com.core.models.data.ticket.documents.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

//Локальное хранение документов после загрузки документов
@Entity
class TicketDocumentsEntity(

    @Id(assignable = true)
    var id: Long = 0,

    val needLoadCount: Int,

    val loadedCount: Int,

    val loadedDocuments: List<Any>,

    val needDocuments: List<Any>

)
