/*
 * Maps ApartmentHas selections to and from their Long positions in ApartmentHas.actions; both
 * results follow actions order, and null gives an empty list.
 */
package com.core.models.mnemonics.estate

fun List<ApartmentHas>?.getSelectedIds(): List<Long> {
    if (this != null) {
        return mutableListOf<Long>().apply {
            ApartmentHas.actions.forEachIndexed { index, action ->
                if (this@getSelectedIds.contains(action)) add(index.toLong())
            }
        }.toList()
    }
    return emptyList()
}

fun List<Long>.getSelectedParams(): List<ApartmentHas> {
    return mutableListOf<ApartmentHas>().apply {
        ApartmentHas.actions.forEachIndexed { index, action ->
            if (this@getSelectedParams.contains(index.toLong())) add(action)
        }
    }.toList()
}
