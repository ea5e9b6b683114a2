/*
 * Wraps a count and an optional flats count, and turns them into a SearchFilterCount tagged with
 * either an estate class or an object class.
 */
package com.core.models.data.common

import com.core.models.data.filter.SearchFilterCount
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.space.mnemonics.objects.ObjectClass

class Count(
    val value: Int,
    private val countFlats: Int? = null
) {

    fun toFilterCount(estateClass: EstateClass): SearchFilterCount = SearchFilterCount(value, estateClass, countFlats)

    /**
     * Here countFlats goes in by name as newComplexFlatsCount, while the estate overload passes it
     * as the third positional argument.
     */
    fun toFilterCount(objectClass: ObjectClass): SearchFilterCount = SearchFilterCount(value, newComplexFlatsCount = countFlats, objectType = objectClass)

}
