/*
 * Models a ticket's estate compilation and turns a list of them into filter option items headed by
 * an "all estates" entry.
 */
package com.veltario.client.data.tickets

import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.veltario.client.buisness.tickets.compilations.EstateListByCompilationsFilterOption
import java.util.Date

data class TicketCompilation(val id: Long,
                             val date: Date,
                             val count: Int,
                             val isNew: Boolean,
                             val email: String?,
                             val isRead : Boolean,
                             val inMessenger: Boolean){

    fun toFilterOption() = EstateListByCompilationsFilterOption.CompilationEstates(compilationId = this.id, date = this.date)
}

fun List<TicketCompilation>.getFilterOptionItems(countNewMessages: Int): List<EstateListOptionItem> {
    val resultList = ArrayList<EstateListOptionItem>()
    resultList.add(EstateListOptionItem(EstateListByCompilationsFilterOption.AllEstates, countNewMessages))
    // Each compilation's item carries its own count, while the first item carries
    // countNewMessages.
    resultList.addAll(this.map { EstateListOptionItem(key = it.toFilterOption(), value = it.count) })
    // Options are offered only when there are at least two compilations besides the "all" item
    return resultList.toList().let {
        // For example, one compilation gives two items, so the result is empty, while two
        // compilations give three items and are returned.
        if (it.size > 2) it else null
    } ?: emptyList()
}
