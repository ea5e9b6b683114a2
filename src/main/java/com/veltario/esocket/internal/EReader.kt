package com.veltario.esocket.internal

import com.veltario.esocket.internal.coders.BytesDecoder
import com.veltario.esocket.packet.EPacket
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import kotlin.math.max

internal class EReader {
    /**
     * Observe the SocketInputStream for incoming packets.
     *
     * @param inputStream the InputStream to observe.
     *
     * @return an observable that emits the decoded packets
     */
    fun observe(inputStream: InputStream): Observable<EPacket> {
        // Bytes of an incomplete packet kept until the rest of it is read
        var pending = ByteArray(0)

        return Observable.interval(PERIOD_TIME, TimeUnit.MILLISECONDS, Schedulers.io())
            .map {
                val data = pending + customReadBytes(inputStream)
                pending = ByteArray(0)
                data
            }
            .filter {
                it.isNotEmpty()
            }
            .switchMap {
                Observable.create<ByteArray> { emitter ->
                    // Each packet starts with a 2-byte length that does not count itself
                    var b = 0
                    while(b < it.size){
                        if (b + 2 > it.size) {
                            pending = it.copyOfRange(b, it.size)
                            break
                        }
                        val end = b + with(BytesDecoder) { it.decodeShort(b) }.toUShort().toInt() + 2
                        if (end > it.size) {
                            pending = it.copyOfRange(b, it.size)
                            break
                        }
                        val packetData = it.copyOfRange(b, end)
                        emitter.onNext(packetData)
                        b += packetData.size
                    }
                }
            }.map {
                ESocketLog.v("receive ${it.size} bytes ${it.toReadableUnsignedString()}")
                EPacket.decode(it)
            }
            .doOnError {
                ESocketLog.e(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun customReadBytes(stream: InputStream): ByteArray {
        val s = ByteArrayOutputStream(max(2048, stream.available()))
        stream.customCopyTo(s, 2048)
        return s.toByteArray()
    }

    // Performs a single read, unlike InputStream.copyTo which reads until the end of the stream
    private fun InputStream.customCopyTo(out: OutputStream, bufferSize: Int): Long {
        val buffer = ByteArray(bufferSize)
        val bytes = read(buffer)
        if (bytes > 0) {
            out.write(buffer, 0, bytes)
        }
        return bytes.toLong()
    }

    companion object {
        private const val PERIOD_TIME = 200L
    }
}
