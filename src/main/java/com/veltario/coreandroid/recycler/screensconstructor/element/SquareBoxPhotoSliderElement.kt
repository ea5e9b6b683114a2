/*
 * Describes a slider of square photos, given as a list of image Uris, as one ScreenElement.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import android.net.Uri
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * paddingTop holds a dimension resource id, and an empty images list is accepted as it is.
 */
data class SquareBoxPhotoSliderElement(
    override val key: ScreenElementKey? = null,
    val images: List<Uri>,
    val paddingTop: Int = R.dimen.spacing_empty,
    val withBorders: Boolean = false,
    val photoSize: Int? = null
) : ScreenElement
