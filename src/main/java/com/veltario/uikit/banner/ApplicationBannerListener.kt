package com.veltario.uikit.banner

/**
 * Told when a banner is shown and when its positive ("enable") or negative ("not now") button is tapped.
 */
interface ApplicationBannerListener {
    fun onBannerShow(banner: ApplicationBanner)
    fun onPositiveClick(banner: ApplicationBanner)
    fun onNegativeClick(banner: ApplicationBanner)
}
