/*
 * Converts CottageHas selections to and from Long ids, which are their indices in getActions, and
 * joins their keys into one comma-separated request string.
 */
package com.core.models.mnemonics.estate

fun List<CottageHas>?.getSelectedIds(): List<Long> {
    if (this != null) {
        return mutableListOf<Long>().apply {
            CottageHas.getActions().forEachIndexed { index, action ->
                if (this@getSelectedIds.contains(action)) add(index.toLong())
            }
        }.toList()
    }
    return emptyList()
}

fun List<Long>.getSelectedCharacteristics(): List<CottageHas> {
    return mutableListOf<CottageHas>().apply {
        CottageHas.getActions().forEachIndexed { index, action ->
            if (this@getSelectedCharacteristics.contains(index.toLong())) add(action)
        }
    }.toList()
}

fun List<CottageHas>.getStringOfKeys(): String? {
    // An empty list gives null, not an empty string; [Internet, Sauna] gives the two keys joined
    // as "a,b".
    return if (this.isEmpty()) null
    else this.joinToString(",") { it.requestType }
}
