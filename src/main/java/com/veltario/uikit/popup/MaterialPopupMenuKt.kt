/*
 * Creates a popup menu by configuring a fresh builder, then building it.
 */
@file:JvmName("MaterialPopupMenuKt")

package com.veltario.uikit.popup

fun popupMenu(
    init: MaterialPopupMenu.MaterialPopupMenuBuilder.() -> Unit
): MaterialPopupMenu = MaterialPopupMenu.MaterialPopupMenuBuilder()
    .apply(init)
    .build()
