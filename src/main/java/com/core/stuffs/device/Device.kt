/*
 * Reports whether Build.MANUFACTURER is Samsung, ignoring letter case.
 */
package com.core.stuffs.device

import android.os.Build

object Device {
    val isSamsung: Boolean
        get() = "Samsung".equals(Build.MANUFACTURER, ignoreCase = true)
}
