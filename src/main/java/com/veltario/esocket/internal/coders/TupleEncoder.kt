/*
 * Writes a tuple as a one-byte element count followed by each element as a tagged payload.
 */
package com.veltario.esocket.internal.coders

import com.veltario.esocket.Tuple

internal object TupleEncoder {
    fun Tuple.encode(): ByteArray {
        return rawData.flatMap {
            PayloadEncoder.encode(it).toList()
        }.toMutableList().also {
            it.add(0, rawData.size.toByte())
        }.toByteArray()
    }
}
