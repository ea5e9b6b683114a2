/*
 * ObjectBox entity for a queued consultant message with an optional payload.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

import io.objectbox.annotation.Entity

@Entity
class ConsultantMessageInStack(
    var id: Long,
    val text: String,
    val payload: Payload? = null

)
