package com.veltario.uikit.promobanner

enum class PromoBannerIconAnchor {
    CENTER,
    TOP,
    BOTTOM;

    companion object {
        // The mapping does not follow the enum's declaration order
        fun byOrdinal(ordinal: Int): PromoBannerIconAnchor {
            // Any value other than 1 or 2, including 0 and negatives, gives TOP.
            return when (ordinal) {
                1 -> BOTTOM
                2 -> CENTER
                else -> TOP
            }
        }
    }
}
