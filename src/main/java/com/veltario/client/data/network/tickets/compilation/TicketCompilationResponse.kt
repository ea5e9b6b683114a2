package com.veltario.client.data.network.tickets.compilation

import com.veltario.client.data.tickets.TicketCompilation
import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.util.Date

data class TicketCompilationResponse(
    @SerializedName("compilation_id")
    val id: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("objects_count")
    val objectsCount: Int? = null,
    @SerializedName("is_new")
    val isNew: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("is_read")
    val isRead: String?,
    @SerializedName("in_messenger")
    val inMessenger: String?
) {
    /**
     * The formatter must match the date text, because DateFormat.parse throws on text it cannot
     * read. For example, isNew "2" gives true, while "0" or "abc" gives false, and an id that is
     * not a number becomes 0.
     */
    fun toDomain(formatter: DateFormat): TicketCompilation? {
        return if (isCompleted()) {
            TicketCompilation(
                id?.toLongOrNull() ?: 0L,
                (date?.let { formatter.parse(it) } ?: Date()),
                objectsCount ?: 0,
                isNew?.toIntOrNull()?.let { return@let it > 0 } ?: false,
                email,
                isRead?.toIntOrNull()?.let { return@let it > 0 } ?: false,
                inMessenger?.toIntOrNull()?.let { return@let it > 0 } ?: false
            )
        } else {
            null
        }
    }
}

fun TicketCompilationResponse.isCompleted(): Boolean {
    if(id.isNullOrBlank()){
        return false
    }
    if(date.isNullOrBlank()){
        return false
    }
    if(objectsCount == null){
        return false
    }
    return true
}
