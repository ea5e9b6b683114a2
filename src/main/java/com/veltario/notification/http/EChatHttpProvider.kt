package com.veltario.notification.http

import com.veltario.esocket.Tuple
import com.veltario.esocket.packet.EPacket
import com.veltario.esocket.packet.PacketCode
import network.Converter
import network.Http
import network.extensions.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type
import javax.inject.Provider

/**
 * Http for the e-chat server's packet endpoint: bodies are EPackets in their HTTP encoding, and an
 * ERROR packet fails the call with the server's message (e.g. "Not found"). The host is the one
 * bound under com.veltario.echat.di.EChatApiHost.
 */
class EChatHttpProvider(
    private val host: String,
    private val okHttpClient: OkHttpClient
) : Provider<Http> {

    override fun get(): Http =
        Http.Builder(okHttpClient, if (host.contains("://")) "$host/" else "https://$host/")
            .plus(EPacketConverterFactory)
            .plus(RxJava2CallAdapterFactory.create())
            .build()

    private object EPacketConverterFactory : Converter.Factory {

        override fun createResponseBodyConverter(type: Type): Converter<ResponseBody, *>? =
            if (type != EPacket::class.java) null
            else object : Converter<ResponseBody, EPacket> {
                override fun convert(value: ResponseBody): EPacket {
                    val packet = value.use { EPacket.decodeFromHttp(it.bytes()) }
                    if (packet.code == PacketCode.ERROR) {
                        val error = (packet.payload as? List<*>)?.firstOrNull() ?: packet.payload
                        throw IllegalStateException((error as? Tuple.ConnectErrorTuple)?.message ?: "E-chat error")
                    }
                    return packet
                }
            }

        override fun createRequestBodyConverter(type: Type): Converter<*, RequestBody>? = null
    }
}
