package com.fenritro.base

/**
 * What the old selector shows besides its options, and the tracts or districts the address pages
 * narrow their requests to.
 */
class SelectorOptions(
    val isVisibleHeaders: Boolean = true,
    val withChips: Boolean = true,
    val tracts: List<Long> = emptyList(),
    val districts: List<Long> = emptyList()
)
