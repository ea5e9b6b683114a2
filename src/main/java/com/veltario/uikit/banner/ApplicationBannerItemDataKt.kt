/*
 * Extension that pairs an ApplicationBanner with a listener in one ApplicationBannerItemData.
 */
@file:JvmName("ApplicationBannerItemDataKt")

package com.veltario.uikit.banner

fun ApplicationBanner.toItemData(listener: ApplicationBannerListener): ApplicationBannerItemData =
    ApplicationBannerItemData(this, listener)
