/*
 * Chooses a SocketCreator by Android API level and returns the socket it opens for the given host
 * and port, passing fixed asset file-name arguments.
 */
package com.veltario.esocket.internal.socket

import android.content.Context
import android.os.Build
import com.veltario.esocket.internal.socket.lowandroidtls.LowAndroidSocketCreator
import java.net.Socket

internal object SocketUtils {

    fun createSocket(context: Context, url: String, port: Int): Socket {
        // API 23 (M) and below use LowAndroidSocketCreator, and anything newer uses
        // AltindagSocketCreator.
        val socketCreator = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            LowAndroidSocketCreator()
        } else {
            AltindagSocketCreator()
        }
        return socketCreator.createSocket(
            context = context,
            certAssetsFileName = "",
            privateKeyAssetsFileName = "",
            url = url,
            port = port,
        )
    }

}
