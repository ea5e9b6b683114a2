/*
 * Encodes a packet and writes it to the output stream on an IO thread without returning anything
 * to the caller. A null stream makes the call a no-op, and any error is only logged with
 * ESocketLog.d.
 */
package com.veltario.esocket.internal

import com.veltario.esocket.packet.EPacket
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.OutputStream

internal class EWriter {
    /**
     * Writes a packet to the socket output stream.
     *
     * @param packet The packet to write.
     */
    fun write(stream: OutputStream?, packet: EPacket){
        Single.fromCallable<Unit>{
            stream?.let {
                val data = packet.encode()
                ESocketLog.v("send ${data.size} bytes ${data.toReadableUnsignedString()}")
                stream.write(data)
                stream.flush()
            }
        }
            .doOnError {
                ESocketLog.d(it.toString())
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
