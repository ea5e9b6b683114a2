/*
 * Turns a color into a darkness score from weighted RGB, then sorts it into one of three Luminance
 * levels.
 */
@file:JvmName("LuminanceKt")

package com.core.stuffs.resources

import android.graphics.Color

import androidx.annotation.ColorInt

fun getLuminance(@ColorInt color: Int): Luminance =
    (1.0 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0).let {
        when {
            it < 0.04 -> Luminance.NearlyWhite
            it < 0.40 -> Luminance.Light
            else -> Luminance.Dark
        }
    }
