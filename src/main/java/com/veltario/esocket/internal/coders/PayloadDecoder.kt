/*
 * Reads one tagged value: the tag byte decides how many bytes follow and how they are decoded.
 * Containers recurse through BytesDecoder and TupleDecoder for their elements. An unknown tag
 * decodes as Nill, and nothing after it is read.
 */
package com.veltario.esocket.internal.coders

import com.veltario.esocket.internal.type.Nill

internal object PayloadDecoder {
    // The first byte is the payload type tag, the value follows it
    fun ByteArray.decodePayload(i: Int): Any {
        return when(this[i].toInt()) {
            110 -> Nill()
            1 -> this[i + 1]
            2 -> with(BytesDecoder) { this@decodePayload.decodeInt(i + 1) }
            3 -> with(BytesDecoder) { this@decodePayload.decodeLong(i + 1) }
            11 -> {
                // Tag 11 always returns raw bytes. A string written with this tag therefore comes
                // back as a ByteArray, which convertToString turns into text.
                val size = with(BytesDecoder) { this@decodePayload.decodeShort(i + 1) }.toUShort().toInt()
                this.copyOfRange(i + 3, i + 3 + size)
            }
            100 -> {
                with(TupleDecoder) { this@decodePayload.decodeTuple(i + 1) }
            }
            101 -> {
                with(BytesDecoder) { this@decodePayload.decodeList(i + 1) }
            }
            103 -> {
                with(BytesDecoder) { this@decodePayload.decodeBigList(i + 1) }
            }

            else -> Nill()
        }
    }
}
