/*
 * Opens a TLS client socket that presents a PEM certificate and key read from app assets, with the
 * handshake limited to TLS 1.2.
 */
package com.veltario.esocket.internal.socket.lowandroidtls

import android.content.Context
import com.veltario.esocket.internal.socket.SocketCreator
import java.net.Socket
import nl.altindag.ssl.SSLFactory
import nl.altindag.ssl.util.PemUtils

/**
 * Android 6 and older leave TLS 1.2 off by default: the socket is built with it switched on.
 */
internal class LowAndroidSocketCreator : SocketCreator {

    override fun createSocket(
        context: Context,
        certAssetsFileName: String,
        privateKeyAssetsFileName: String,
        url: String,
        port: Int,
    ): Socket {
        // Both assets are opened before anything else, so a missing file makes AssetManager.open
        // throw before any socket exists.
        val keyManager = PemUtils.loadIdentityMaterial(
            context.assets.open(certAssetsFileName),
            context.assets.open(privateKeyAssetsFileName)
        )

        // Only the client identity is custom: the server is checked against the default trust
        // material, and createSocket connects to url and port at once.
        return SSLFactory.builder()
            .withIdentityMaterial(keyManager)
            .withDefaultTrustMaterial()
            .withProtocols("TLSv1.2")
            .build()
            .sslSocketFactory
            .createSocket(url, port)
    }
}
