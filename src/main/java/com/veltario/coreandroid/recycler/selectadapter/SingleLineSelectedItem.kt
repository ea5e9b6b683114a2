/*
 * Holds one selectable row's id, text and selected flag.
 */
package com.veltario.coreandroid.recycler.selectadapter

data class SingleLineSelectedItem(val id: Long, val text: String, val isSelected: Boolean)
