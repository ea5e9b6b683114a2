/*
 * Opens a TLS client socket that presents a certificate and private key, read as PEM files from
 * the app's assets, and checks the server against the default trust material.
 */
package com.veltario.esocket.internal.socket

import android.content.Context
import java.net.Socket
import nl.altindag.ssl.SSLFactory
import nl.altindag.ssl.util.PemUtils

internal class AltindagSocketCreator : SocketCreator {

    override fun createSocket(
        context: Context,
        certAssetsFileName: String,
        privateKeyAssetsFileName: String,
        url: String,
        port: Int,
    ): Socket {
        val certStream = context.assets.open(certAssetsFileName)
        val privateKeyStream = context.assets.open(privateKeyAssetsFileName)
        val keyManager = PemUtils.loadIdentityMaterial(certStream, privateKeyStream)

        // On the built factory, createSocket(url, port) returns a socket that is already connected
        // to that host and port.
        return SSLFactory.builder()
            .withIdentityMaterial(keyManager)
            .withDefaultTrustMaterial()
            .build()
            .sslSocketFactory
            .createSocket(url, port)
    }

}
