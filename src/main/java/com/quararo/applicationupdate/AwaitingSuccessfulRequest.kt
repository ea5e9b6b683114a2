/*
 * Holds a private NetworkStatusReceiver property and has no body.
 */
package com.quararo.applicationupdate

import com.core.stuffs.networkstatus.NetworkStatusReceiver

class AwaitingSuccessfulRequest(private val networkStatusReceiver: NetworkStatusReceiver)
