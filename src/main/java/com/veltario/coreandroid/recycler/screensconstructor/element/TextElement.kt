/*
 * Immutable description of a text row for the screen constructor, holding text or a text resource,
 * a style, a background and padding, with optional line limits.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import android.text.TextUtils
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * The padding fields hold dimension resource ids, not pixel values. text and textRes are
 * independent, and nothing here chooses between them.
 */
data class TextElement(
    override val key: ScreenElementKey? = null,
    val text: CharSequence? = null,
    val textRes: Int? = null,
    val textStyleRes: Int = R.style.Subhead_Secondary,

    val bgColor: ColorDesc = ColorDesc.bgCanvas,
    val paddingTop: Int = R.dimen.offset_14,
    val paddingBottom: Int = R.dimen.offset_14,
    val paddingLeft: Int = R.dimen.spacing_h,
    val paddingRight: Int = R.dimen.spacing_h,
    val useFromHtml: Boolean = false,
    val maxLines: Int? = null,
    val ellipsize: TextUtils.TruncateAt? = null
) : ScreenElement
