/*
 * Pairs one banner with the listener that receives its show and click events.
 */
package com.veltario.uikit.banner

data class ApplicationBannerItemData(
    val banner: ApplicationBanner,
    val listener: ApplicationBannerListener,
)
