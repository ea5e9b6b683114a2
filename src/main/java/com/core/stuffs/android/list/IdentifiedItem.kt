package com.core.stuffs.android.list

/**
 * A list item with the id that tells it apart from the others across list updates.
 */
data class IdentifiedItem<T>(val id: Long, val item: T)
