/*
 * Turns values into bytes without a type tag: integers become fixed-width big-endian bytes,
 * strings and byte arrays get a 2-byte length prefix, and lists get a count prefix. Elements
 * inside lists and tuples go through PayloadEncoder, so they carry tags that PayloadDecoder can
 * read back. Nill and unsupported types produce no bytes.
 */
package com.veltario.esocket.internal.coders

import com.veltario.esocket.Tuple
import com.veltario.esocket.internal.type.Nill

internal object BytesEncoder {
    fun <T> encode(value: T): ByteArray {
        return when(value) {
            is Nill -> byteArrayOf()
            is Byte -> byteArrayOf(value)
            is Short -> encode(value)
            is Int -> encode(value)
            is Long -> encode(value)
            is String -> {
                // The string bytes use Kotlin's default UTF-8, so "hi" becomes [0, 2, 104, 105].
                // The length prefix counts bytes, not characters.
                val data = value.toByteArray()
                byteArrayOf(
                    *encode(data.size.toShort()),
                    *data
                )
            }
            is ByteArray -> {
                byteArrayOf(
                    *encode(value.size.toShort()),
                    *value
                )
            }
            is Tuple -> {
                with(TupleEncoder) { value.encode() }
            }
            is List<*> -> {
                // Below 255 elements the list gets a one-byte count, and from 255 up it gets the
                // two-byte count form. This matches tags 101 and 103 in PayloadEncoder.
                if(value.size < 0xff){
                    value.encode()
                }else value.encodeBigList()
            }
            else -> byteArrayOf()
        }
    }

    fun List<*>.encode(): ByteArray {
        return this.flatMap { element ->
            PayloadEncoder.encode(element).toList()
        }.toMutableList().also {
            it.add(0, this.size.toByte())
        }.toByteArray()
    }

    fun List<*>.encodeBigList(): ByteArray {
        return this.flatMap { element ->
            PayloadEncoder.encode(element).toList()
        }.toMutableList().also {
            it.addAll(0, encode(this.size.toShort()).toList())
        }.toByteArray()
    }

    /**
     * Example: 300 encodes to [1, 44], high byte first, which is the order
     * BytesDecoder.decodeShort expects.
     */
    fun encode(value: Short): ByteArray {
        return byteArrayOf(
            value.toInt().shr(8).and(0xff).toByte(),
            value.toInt().and(0xff).toByte()
        )
    }

    fun encode(value: Int): ByteArray {
        return byteArrayOf(
            value.shr(24).and(0xff).toByte(),
            value.shr(16).and(0xff).toByte(),
            value.shr(8).and(0xff).toByte(),
            value.and(0xff).toByte()
        )
    }

    fun encode(value: Long): ByteArray {
        return byteArrayOf(
            value.shr(56).and(0xffL).toByte(),
            value.shr(48).and(0xffL).toByte(),
            value.shr(40).and(0xffL).toByte(),
            value.shr(32).and(0xffL).toByte(),
            value.shr(24).and(0xffL).toByte(),
            value.shr(16).and(0xffL).toByte(),
            value.shr(8).and(0xffL).toByte(),
            value.and(0xffL).toByte()
        )
    }
}
