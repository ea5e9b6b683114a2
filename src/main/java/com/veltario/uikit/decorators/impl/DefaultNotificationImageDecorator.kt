/*
 * Adapts a NotificationImageView to NotificationImageDecorator, on top of DefaultImageDecorator
 * for the image calls. Margin and dot-visibility calls are forwarded to the view. The tint and
 * both dot drawables are looked up from resource ids with ContextCompat and assigned to the view
 * directly.
 */
package com.veltario.uikit.decorators.impl

import androidx.core.content.ContextCompat
import com.veltario.uikit.decorators.NotificationImageDecorator
import com.veltario.uikit.image.notification.NotificationImageView

internal class DefaultNotificationImageDecorator(
    private val notificationImage: NotificationImageView
) : DefaultImageDecorator(notificationImage), NotificationImageDecorator {

    override fun setNotificationMarginTop(margin: Int) {
        notificationImage.setNotificationMarginTop(margin)
    }

    override fun setNotificationMarginRight(margin: Int) {
        notificationImage.setNotificationMarginRight(margin)
    }

    override fun setNotificationVisibility(isVisible: Boolean) {
        notificationImage.setNotificationVisibility(isVisible)
    }

    /**
     * Turns the colour resource into a ColorStateList and sets it as the image tint, replacing any
     * tint from setDrawable or setTint.
     */
    override fun setCellColor(color: Int) {
        notificationImage.imageTintList = ContextCompat.getColorStateList(notificationImage.context, color)
    }

    /**
     * Assigning the field alone does not redraw, so invalidate is called to have the new unread
     * dot drawn.
     */
    override fun setDotUnreadResource(res: Int) {
        notificationImage.dotUnread = ContextCompat.getDrawable(notificationImage.context, res)
        notificationImage.invalidate()
    }

    /**
     * Same as the unread dot: the drawable is assigned, then invalidate is called so the viewed
     * dot is redrawn.
     */
    override fun setDotViewedResource(res: Int) {
        notificationImage.dotViewed = ContextCompat.getDrawable(notificationImage.context, res)
        notificationImage.invalidate()
    }

}
