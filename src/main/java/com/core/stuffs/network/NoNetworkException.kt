package com.core.stuffs.network

import java.io.IOException

/**
 * A request was not sent because the device has no network.
 */
class NoNetworkException : IOException("No network connection")
