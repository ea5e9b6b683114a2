/*
 * Wraps a nullable core SharedPropertyType value. The fully qualified name keeps it apart from
 * this class's own name.
 */
package com.veltario.filter.filteradapter.elements

data class SharedPropertyType(val value: com.core.models.mnemonics.estate.SharedPropertyType?) :
    DoubleLineFilterElementParam(null)
