package com.core.stuffs.networkstatus

/**
 * Marker type shared by NetworkStatusCallback and NetworkStatusReceiver; it declares no members.
 */
interface NetworkStatusService
