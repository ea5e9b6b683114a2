package com.veltario.uikit.decorators

interface NotificationImageDecorator : ImageDecorator {

    fun setNotificationMarginTop(margin: Int)

    fun setNotificationMarginRight(margin: Int)

}
