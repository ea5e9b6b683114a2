/*
 * Switches a people card between enabled and disabled looks. The enabled flag is the inverse of
 * the argument. Both texts take the disabled color or their normal primary and secondary colors,
 * and the avatar alpha drops to 0.38 or returns to 1.
 */
package com.veltario.uikit.cards.people

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R

fun CardPeopleView.setDisabled(isDisabled: Boolean) {
    isEnabled = isDisabled.not()
    if (isDisabled) {
        decorateFirstText { it.setTextColor(ColorDesc.Resource(R.color.text_disabled)) }
        decorateSecondText { it.setTextColor(ColorDesc.Resource(R.color.text_disabled)) }
        decorateAvatar { alpha = 0.38f }
    } else {
        decorateFirstText { it.setTextColor(ColorDesc.Resource(R.color.text_primary)) }
        decorateSecondText { it.setTextColor(ColorDesc.Resource(R.color.text_secondary)) }
        decorateAvatar { alpha = 1.0f }
    }
}
