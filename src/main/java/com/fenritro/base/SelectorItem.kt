package com.fenritro.base

/**
 * One option of the old selector: its catalog id and the text shown for it.
 */
data class SelectorItem(val id: Long, val text: String)
