/*
 * Describes one square photo cell for a screen built from ScreenElement items, holding its image
 * Uri, its selection, border and counter flags, and its padding as plain values.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import android.net.Uri
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.image.square.BorderStyle

/**
 * Padding fields hold dimension resource ids rather than pixels. The private id still counts in
 * the generated equals and hashCode.
 */
data class SquareBoxPhotoElement(
    override val key: ScreenElementKey? = null,
    private val id: Long? = null,
    val uri: Uri,
    val position: Int? = null,
    val isSelected: Boolean = false,
    val selectionToggled: Boolean = false,
    val borderIsVisible: Boolean = false,
    val counterIsVisible: Boolean = false,
    val borderStyle: BorderStyle = BorderStyle.GREY,
    val paddingEnd: Int = R.dimen.spacing_m,
    val paddingBottom: Int = R.dimen.spacing_empty
) : ScreenElement
