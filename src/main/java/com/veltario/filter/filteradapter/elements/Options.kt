/*
 * Bundles optional settings that a RangeFilterElement can carry; as a data class it compares by
 * all its properties.
 */
package com.veltario.filter.filteradapter.elements

import com.core.models.mnemonics.estate.EstateClass
import com.core.models.space.mnemonics.objects.ObjectClass

data class Options(
    val title: String?,
    private val autoCompleteNumberDigits: Int?,
    val objectClasses: List<ObjectClass> = ClassTypeFilterElement.DEFAULT_CLASS_LIST,
    val estateClasses: List<EstateClass> = EstateClassTypeFilterElement.DEFAULT_CLASS_LIST,
    private val secondAddressTitleTemplate: Boolean = false,
    val hideSelectArea: Boolean = false,
    val searchParams: String? = null,
    val recommendationsCount: Int? = null
)
