/*
 * Extends ImageDecorator with settings for a notification dot: its position margins, its
 * visibility, its unread and viewed drawables, and a cell tint colour.
 */
package com.veltario.uikit.decorators

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface NotificationImageDecorator : ImageDecorator {

    fun setNotificationMarginTop(margin: Int)

    fun setNotificationMarginRight(margin: Int)

    fun setNotificationVisibility(isVisible: Boolean)

    fun setCellColor(@ColorRes color: Int)

    fun setDotUnreadResource(@DrawableRes res: Int)

    fun setDotViewedResource(@DrawableRes res: Int)

}
