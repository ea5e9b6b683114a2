package com.veltario.uikit.decorators.impl

import com.veltario.uikit.decorators.NotificationImageDecorator
import com.veltario.uikit.image.notification.NotificationImageView

/**
 * Adds notification margins to image handling; both values go unchanged to NotificationImageView.
 */
internal class DefaultNotificationImageDecorator(
    private val notificationImage: NotificationImageView
) : DefaultImageDecorator(notificationImage), NotificationImageDecorator {

    override fun setNotificationMarginTop(margin: Int) {
        notificationImage.setNotificationMarginTop(margin)
    }

    override fun setNotificationMarginRight(margin: Int) {
        notificationImage.setNotificationMarginRight(margin)
    }

}
