/*
 * Carries a result count with its estate and object class, plus an optional count of flats in new
 * complexes.
 */
package com.core.models.data.filter

import com.core.models.mnemonics.estate.EstateClass
import com.core.models.space.mnemonics.objects.ObjectClass

data class SearchFilterCount(
    val value: Int,
    val type: EstateClass = EstateClass.FLATS,
    val newComplexFlatsCount: Int? = null,
    val objectType: ObjectClass = ObjectClass.FLATS
)
