/*
 * Extension helpers that tint or replace a menu item's icon.
 */
package com.core.stuffs.menu

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.MenuItem

fun MenuItem.changeIconColor(color: Int, mode: PorterDuff.Mode) {
    // Does nothing when the item has no icon.
    icon?.setColorFilter(color, mode)
}

fun MenuItem.changeIcon(icon: Drawable?) {
    this.icon = icon
}
