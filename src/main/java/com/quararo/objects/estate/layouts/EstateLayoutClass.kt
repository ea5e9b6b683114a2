/*
 * Names which layout listing to fetch: with Generic, estate 7 is read from
 * v1/objects/7/generic-layouts.
 */
package com.quararo.objects.estate.layouts

import android.os.Parcelable

import com.quararo.objects.R

import kotlinx.parcelize.Parcelize

sealed class EstateLayoutClass(val key: String, private val title: Int) : Parcelable {

    @Parcelize
    object Generic : EstateLayoutClass("generic-layouts", R.string.estate_edit_layouts_generic)
}
