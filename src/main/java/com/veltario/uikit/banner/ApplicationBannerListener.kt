package com.veltario.uikit.banner

/**
 * Declared as a fun interface so a Kotlin lambda can be passed directly.
 */
fun interface ApplicationBannerListener {
    fun onBannerShow(banner: ApplicationBanner)
}
