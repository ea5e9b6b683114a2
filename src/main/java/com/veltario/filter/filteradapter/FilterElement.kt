package com.veltario.filter.filteradapter

/**
 * One row of the filter list, tagged with the key of the criterion it edits; spacing rows have no
 * key.
 */
abstract class FilterElement(open val key: FilterElementKey?)
