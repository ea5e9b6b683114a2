/*
 * Describes one illustrated onboarding page by resource IDs; the image delegate binds title,
 * description, image, mainScreen and warningText.
 */
package com.veltario.client.features.onboarding.onboardingadapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ImagePage(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    val shouldFitWidth: Boolean = false,
    val mainScreen: Boolean = false,
    @StringRes val warningText: Int? = null,
)
