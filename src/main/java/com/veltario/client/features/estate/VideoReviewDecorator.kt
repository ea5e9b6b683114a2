/*
 * Stateless shared decorator that sets the video review string resource as the text.
 */
package com.veltario.client.features.estate

import com.veltario.client.R
import com.veltario.uikit.decorators.TextDecorator

internal object VideoReviewDecorator : (TextDecorator) -> Unit {

    override fun invoke(decorator: TextDecorator) {
        decorator.setText(R.string.video_review)
    }
}
