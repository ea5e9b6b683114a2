/*
 * Decorates a text line by setting the stored text; EgrnCellLambda uses it for a cell's second
 * line.
 */
package com.veltario.client.features.estate

import com.veltario.uikit.decorators.TextDecorator

internal class EgrnCellSecondTextLambda(
    private val text: CharSequence
) : Function1<TextDecorator, Unit> {

    override fun invoke(desc: TextDecorator) {
        desc.setText(text)
    }
}
