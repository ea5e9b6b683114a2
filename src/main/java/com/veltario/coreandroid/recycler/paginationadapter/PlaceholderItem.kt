/*
 * Holds an optional PlaceholderUi placed as an item in the list.
 */
package com.veltario.coreandroid.recycler.paginationadapter

import com.veltario.uikit.placeholder.PlaceholderUi

class PlaceholderItem(val ui: PlaceholderUi?)
