/*
 * Contract for opening a socket to a host and port with a client certificate and key named as
 * asset files.
 */
package com.veltario.esocket.internal.socket

import android.content.Context
import java.net.Socket

internal interface SocketCreator {
    fun createSocket(
        context: Context,
        certAssetsFileName: String,
        privateKeyAssetsFileName: String,
        url: String,
        port: Int,
    ): Socket
}
