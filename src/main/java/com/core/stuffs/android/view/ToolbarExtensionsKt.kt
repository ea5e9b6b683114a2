/*
 * Inflates a menu resource into the toolbar's current menu using MySupportMenuInflater built from
 * the toolbar's context.
 */
package com.core.stuffs.android.view

import android.annotation.SuppressLint
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import com.core.stuffs.android.temp.MySupportMenuInflater

/**
 * Localise and inflate menu
 * */
@SuppressLint("RestrictedApi")
fun Toolbar.inflateMenuByLocalise(@MenuRes layoutRes: Int) {
    MySupportMenuInflater(context).inflate(layoutRes, menu)
}
