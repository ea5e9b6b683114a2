/*
 * Row data for SimpleSingleSelectDelegate: required first text, optional others, selection flag.
 */
package com.veltario.coreandroid.recycler.simple

data class SimpleSingleSelectItem(val firstText: String, val firstSubText: String? = null, val secondText: String? = null, val secondSubText: String? = null, val isSelected: Boolean)
