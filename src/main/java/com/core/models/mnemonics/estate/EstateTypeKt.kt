/*
 * Provides extension functions that rewrite lists of EstateType. One maps plain estate types to
 * cottage-village categories, and the other two swap HOUSE and COTTAGE for the HOUSE_OR_COTTAGE
 * pseudo type and back. Each function builds and returns a new list, and the JvmName annotation
 * fixes the class name that Java callers see.
 */
@file:JvmName("EstateTypeKt")

package com.core.models.mnemonics.estate

/**
 * Конвертирую EstateType в соответствующие типы коттеджных поселков
 */
fun List<EstateType>.toCottageVillageTypes(): List<EstateType> {
    val result = arrayListOf<EstateType>()
    forEach {
        when (it) {
            // LAND_COTTAGES and TOWNHOUSE add their targets every time they occur. WITH_COTTAGE is
            // added at most once, so [HOUSE, COTTAGE, TOWNHOUSE] gives [WITH_COTTAGE,
            // WITH_TOWNHOUSE, WITH_DUPLEX].
            EstateType.LAND_COTTAGES -> result.addAll(
                listOf(
                    EstateType.EMPTY_LAND,
                    EstateType.WITH_CONTRACT,
                    EstateType.VILLAGE_COMMERCIAL
                )
            )
            EstateType.GARDEN,
            EstateType.HOUSE,
            EstateType.COTTAGE,
            EstateType.HOUSE_OR_COTTAGE -> if (!result.contains(EstateType.WITH_COTTAGE)) {
                result.add(EstateType.WITH_COTTAGE)
            }
            EstateType.TOWNHOUSE -> result.addAll(
                listOf(
                    EstateType.WITH_TOWNHOUSE,
                    EstateType.WITH_DUPLEX
                )
            )
            else -> Unit
        }
    }
    return result
}


/**
 * Заменяет HOUSE и COTTAGE одним элементом HOUSE_OR_COTTAGE.
 *
 * Обратное преобразование происходит в методе
 * [convertPseudoTypesToCottageTypes]
 */
fun List<EstateType>.convertCottageTypesToPseudoTypes(): List<EstateType> {
    val result = toMutableList()
    // The pseudo type is added at the end of the list, and remove drops only the first HOUSE and
    // the first COTTAGE, so [HOUSE, COTTAGE] becomes [HOUSE_OR_COTTAGE].
    if (result.contains(EstateType.HOUSE) || result.contains(EstateType.COTTAGE)) {
        result.add(EstateType.HOUSE_OR_COTTAGE)
        result.remove(EstateType.HOUSE)
        result.remove(EstateType.COTTAGE)
    }
    return result
}

/**
 * Заменяет HOUSE_OR_COTTAGE на HOUSE и COTTAGE, добавляя их в конец списка.
 */
fun List<EstateType>.convertPseudoTypesToCottageTypes(): List<EstateType> {
    val result = toMutableList()
    // Reversing [HOUSE_OR_COTTAGE] gives [HOUSE, COTTAGE] again, but the pair is appended at the
    // end, so the original positions are not kept.
    if (result.contains(EstateType.HOUSE_OR_COTTAGE)) {
        result.remove(EstateType.HOUSE_OR_COTTAGE)
        result.add(EstateType.HOUSE)
        result.add(EstateType.COTTAGE)
    }
    return result
}
