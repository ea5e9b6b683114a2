package com.talmetec

/**
 * An event the analytics providers know by its name.
 */
interface BaseAnalyticEvent {
    val eventName: String
}
