/*
 * Converts the app's Deadline models into the flat row list shown by the deadline picker, and
 * converts between chosen row ids and Deadlines. All three functions number rows the same way, so
 * ids only line up when each function walks the same list in the same order.
 */
package com.fenritro.screens.deadline

import com.core.models.data.deadline.Deadline
import com.core.stuffs.resources.ResourceManager
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckableGroupElement
import com.fenritro.R.string as STR

// Ids run in sequence: each year header takes one id, followed by one id per quarter.
fun List<Deadline>.toCheckableGroups(
    resources: ResourceManager
) : List<CheckableGroupElement> {
    var id = 0L
    val allDeadlines = arrayListOf<CheckableGroupElement>()
    forEach { item ->
        val children = item.quarters.indices.map { id + 1L + it }
        val header = CheckableGroupElement.Header(
            id,
            resources.getString(STR.shared_year, item.year),
            childIds = children
        )
        allDeadlines.add(header)
        id++
        item.quarters.forEach {
            allDeadlines.add(
                CheckableGroupElement.Value(
                    resources.getString(STR.shared_quarter, it),
                    parentId = header.id,
                    _id = id
                )
            )
            id++
        }
    }
    return allDeadlines
}

fun List<Deadline>.getIdsByDeadlines(
    deadlines: List<Deadline>
) : List<Long> {
    var id = 0L
    val ids = arrayListOf<Long>()
    forEach { source ->
        id++
        val selectedQuarters = deadlines.firstOrNull {
            it.year == source.year
        }?.quarters ?: emptyList()
        source.quarters.forEach {
            if (it in selectedQuarters) {
                ids.add(id)
            }
            id++
        }
    }
    return ids
}

fun List<Deadline>.getDeadlinesByIds(
    ids: List<Long>
) : List<Deadline> {
    var id = 0L
    val selectedDeadlines = arrayListOf<Deadline>()
    val newQuarters = arrayListOf<Int>()
    forEach { source ->
        id++
        newQuarters.clear()
        source.quarters.forEach {
            if (id in ids) {
                newQuarters.add(it)
            }
            id++
        }
        // Years with no chosen quarter are left out, and a header id on its own selects nothing.
        // toList copies the quarters, so clearing the shared buffer on the next pass leaves them
        // intact.
        if(newQuarters.isNotEmpty()) {
            selectedDeadlines.add(
                Deadline(
                    year = source.year,
                    quarters = newQuarters.toList()
                )
            )
        }
    }
    return selectedDeadlines
}
