/*
 * Extension functions that turn a CellViewV2 into one of several fixed text layouts, each pairing
 * a text style for the first slot with one for the second slot or with none. Two-text layouts
 * first set the vertical and second-slot top margins, then fill each slot inside its enable block.
 * Every function here disables the third slot. The single-text layouts toSubhead and toHeadline
 * set no margins and leave them untouched.
 */
package com.veltario.uikit.cell

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R

fun CellViewV2.toTinySubhead(textFirst: CharSequence, textFirstColor: ColorDesc? = null, textFirstWithRequired: Boolean = false, textSecond: CharSequence, textSecondMaxLines: Int? = null) {
    setTextsVerticalMargin(R.dimen.offset_13)
    setTextSecondTopMargin(R.dimen.spacing_xl)
    setTextFirstEnabled(true) {
        setTextAppearance(R.style.Tiny_Secondary)
        // The color is optional and is applied after the appearance, so it is the last color set;
        // with null the slot keeps the color from Tiny_Secondary.
        textFirstColor?.let { color ->
            setTextColor(color)
        }
        setText(textFirst)
        setWithRequired(textFirstWithRequired)
    }
    setTextSecondEnabled(true) {
        // Max lines are set only when given; null leaves the slot's current limit in place.
        textSecondMaxLines?.let { maxLines ->
            setMaxLines(maxLines)
        }
        setTextAppearance(R.style.Subhead)
        setText(textSecond)
    }
    setTextThirdEnabled(false)
}

/**
 * Same structure as toTinySubhead with the two styles swapped, plus an optional color for the
 * second text.
 */
fun CellViewV2.toSubheadTiny(textFirst: CharSequence, textFirstColor: ColorDesc? = null, textFirstWithRequired: Boolean = false, textSecond: CharSequence, textSecondColor: ColorDesc? = null, textSecondMaxLines: Int? = null) {
    setTextsVerticalMargin(R.dimen.offset_13)
    setTextSecondTopMargin(R.dimen.spacing_xl)
    setTextFirstEnabled(true) {
        setTextAppearance(R.style.Subhead)
        setText(textFirst)
        setWithRequired(textFirstWithRequired)
        textFirstColor?.let { color ->
            setTextColor(color)
        }
    }
    setTextSecondEnabled(true) {
        textSecondMaxLines?.let { maxLines ->
            setMaxLines(maxLines)
        }
        setTextAppearance(R.style.Tiny_Secondary)
        textSecondColor?.let { color ->
            setTextColor(color)
        }
        setText(textSecond)
    }
    setTextThirdEnabled(false)
}

fun CellViewV2.toSubheadBody(textFirst: CharSequence, textSecond: CharSequence, textFirstWithRequired: Boolean = false) {
    // Subhead or Headline over Body pairs use spacing_xm here, where the Tiny pairings use
    // offset_13.
    setTextsVerticalMargin(R.dimen.spacing_xm)
    setTextSecondTopMargin(R.dimen.spacing_xl)
    setTextFirstEnabled(true) {
        setTextAppearance(R.style.Subhead)
        setText(textFirst)
        setWithRequired(textFirstWithRequired)
    }
    setTextSecondEnabled(true) {
        setTextAppearance(R.style.Body_Secondary)
        setText(textSecond)
    }
    setTextThirdEnabled(false)
}

fun CellViewV2.toSubhead(textFirst: CharSequence, textFirstColor: ColorDesc? = null, textFirstWithRequired: Boolean = false) {
    setTextFirstEnabled(true) {
        setTextAppearance(R.style.Subhead)
        setText(textFirst)
        textFirstColor?.let { color ->
            setTextColor(color)
        }
        setWithRequired(textFirstWithRequired)
    }
    // A single text shows, so both other slots are turned off.
    setTextSecondEnabled(false)
    setTextThirdEnabled(false)
}

fun CellViewV2.toHeadlineBody(textFirst: CharSequence, textSecond: CharSequence, textFirstWithRequired: Boolean = false) {
    setTextsVerticalMargin(R.dimen.spacing_xm)
    setTextSecondTopMargin(R.dimen.spacing_xl)
    setTextFirstEnabled(true) {
        setTextAppearance(R.style.Headline)
        setText(textFirst)
        setWithRequired(textFirstWithRequired)
    }
    setTextSecondEnabled(true) {
        setTextAppearance(R.style.Body_Secondary)
        setText(textSecond)
    }
    setTextThirdEnabled(false)
}

/**
 * Unlike the other functions, the color here is non-null and defaults to textPrimary, so
 * setTextColor always runs.
 */
fun CellViewV2.toHeadline(textFirst: CharSequence, textFirstWithRequired: Boolean = false, textFirstColor: ColorDesc = ColorDesc.textPrimary) {
    setTextFirstEnabled(true) {
        setTextAppearance(R.style.Headline)
        setText(textFirst)
        setTextColor(textFirstColor)
        setWithRequired(textFirstWithRequired)
    }
    setTextSecondEnabled(false)
    setTextThirdEnabled(false)
}
