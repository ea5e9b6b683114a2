package com.veltario.coreandroid.loader

import com.veltario.uikit.lottie.LottieAnim

/**
 * What the loader overlay shows: a message and, instead of the loader, an optional animation.
 */
data class LoaderOverlayState(
    val message: String,
    val lottieAnim: LottieAnim? = null
)
