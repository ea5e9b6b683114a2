package com.veltario.coreandroid.device

import android.content.Context

object DeviceConfiguration {
    /**
     * A tablet is a device whose smallest screen side is at least 600dp.
     */
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
