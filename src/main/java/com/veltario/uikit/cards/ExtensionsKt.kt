/*
 * Both helpers end the card's loading state, then tint its image, each with a different color.
 */
package com.veltario.uikit.cards

import com.core.stuffs.resources.ColorDesc

fun LoadingCardView.setLocationLoaded() {
    setLoading(false)
    setCardImageColor(ColorDesc.uiNear)
}

fun LoadingCardView.setLocationBroken() {
    setLoading(false)
    setCardImageColor(ColorDesc.textSecondary)
}
