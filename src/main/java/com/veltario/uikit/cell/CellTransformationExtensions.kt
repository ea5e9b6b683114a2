package com.veltario.uikit.cell

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R

/**
 * Tiny caption above a Subhead value. The third text slot is always turned off.
 */
fun CellViewV2.toTinySubhead(textFirst: CharSequence, textFirstColor: ColorDesc? = null, textFirstWithRequired: Boolean = false, textSecond: CharSequence, textSecondMaxLines: Int? = null) {
    textsVerticalMargin = R.dimen.offset_13
    textSecondTopMargin = R.dimen.spacing_xl
    setTextFirstEnabled(true) {
        this.textAppearance = R.style.Tiny_Secondary
        // A null color assigns nothing, so the view keeps whatever color it already had.
        textFirstColor?.let { color ->
            this.textColor = color
        }
        this.text = textFirst
        this.withRequired = textFirstWithRequired
    }
    setTextSecondEnabled(true) {
        // A null limit likewise leaves the current maxLines unchanged.
        textSecondMaxLines?.let { maxLines ->
            this.maxLines = maxLines
        }
        this.textAppearance = R.style.Subhead
        this.text = textSecond
    }
    // Turning the unused slot off stops a slot enabled by an earlier call from staying visible.
    setTextThirdEnabled(false)
}

fun CellViewV2.toSubheadTiny(textFirst: CharSequence, textFirstColor: ColorDesc? = null, textFirstWithRequired: Boolean = false, textSecond: CharSequence, textSecondColor: ColorDesc? = null, textSecondMaxLines: Int? = null) {
    textsVerticalMargin = R.dimen.offset_13
    textSecondTopMargin = R.dimen.spacing_xl
    setTextFirstEnabled(true) {
        this.textAppearance = R.style.Subhead
        this.text = textFirst
        this.withRequired = textFirstWithRequired
        textFirstColor?.let { color ->
            this.textColor = color
        }
    }
    setTextSecondEnabled(true) {
        textSecondMaxLines?.let { maxLines ->
            this.maxLines = maxLines
        }
        this.textAppearance = R.style.Tiny_Secondary
        // A null value keeps the second text's previous color.
        textSecondColor?.let { color ->
            this.textColor = color
        }
        this.text = textSecond
    }
    setTextThirdEnabled(false)
}

fun CellViewV2.toSubheadBody(textFirst: CharSequence, textSecond: CharSequence, textFirstWithRequired: Boolean = false) {
    textsVerticalMargin = R.dimen.spacing_xm
    textSecondTopMargin = R.dimen.spacing_xl
    setTextFirstEnabled(true) {
        this.textAppearance = R.style.Subhead
        this.text = textFirst
        this.withRequired = textFirstWithRequired
    }
    setTextSecondEnabled(true) {
        this.textAppearance = R.style.Body_Secondary
        this.text = textSecond
    }
    setTextThirdEnabled(false)
}

/**
 * Single-line layouts set no margins, so margins from an earlier two-line call stay in place.
 */
fun CellViewV2.toSubhead(textFirst: CharSequence, textFirstColor: ColorDesc? = null, textFirstWithRequired: Boolean = false) {
    setTextFirstEnabled(true) {
        this.textAppearance = R.style.Subhead
        this.text = textFirst
        textFirstColor?.let { color ->
            this.textColor = color
        }
        this.withRequired = textFirstWithRequired
    }
    setTextSecondEnabled(false)
    setTextThirdEnabled(false)
}

fun CellViewV2.toHeadlineBody(textFirst: CharSequence, textSecond: CharSequence, textFirstWithRequired: Boolean = false) {
    textsVerticalMargin = R.dimen.spacing_xm
    textSecondTopMargin = R.dimen.spacing_xl
    setTextFirstEnabled(true) {
        this.textAppearance = R.style.Headline
        this.text = textFirst
        this.withRequired = textFirstWithRequired
    }
    setTextSecondEnabled(true) {
        this.textAppearance = R.style.Body_Secondary
        this.text = textSecond
    }
    setTextThirdEnabled(false)
}

/**
 * Unlike the other variants, the color is always assigned and defaults to textPrimary, so an
 * earlier color never carries over.
 */
fun CellViewV2.toHeadline(textFirst: CharSequence, textFirstWithRequired: Boolean = false, textFirstColor: ColorDesc = ColorDesc.textPrimary) {
    setTextFirstEnabled(true) {
        this.textAppearance = R.style.Headline
        this.text = textFirst
        this.textColor = textFirstColor
        this.withRequired = textFirstWithRequired
    }
    setTextSecondEnabled(false)
    setTextThirdEnabled(false)
}
