/*
 * Decorates a text line by setting the given title and then applying the given text appearance
 * resource.
 */
package com.veltario.client.features.estate

import com.veltario.uikit.decorators.TextDecorator

internal class EgrnCellFirstTextLambda(
    private val title: CharSequence,
    private val textAppearance: Int
) : Function1<TextDecorator, Unit> {

    override fun invoke(text: TextDecorator) {
        text.setText(title)
        text.setTextAppearance(textAppearance)
    }
}
