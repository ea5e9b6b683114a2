package com.core.stuffs.smartlock

import android.content.Context

/**
 * The companion object is empty; it only gives companion extensions a receiver.
 */
class SmartLockManager(private val context: Context) {
    companion object
}
