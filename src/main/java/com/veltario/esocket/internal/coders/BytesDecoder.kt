/*
 * Reads big-endian integers from a byte array at a given offset and decodes counted lists whose
 * elements are tagged payloads. List decoding calls back into PayloadDecoder for each element and
 * moves the offset by the size SizeHelper reports for it, so elements must lie back to back.
 */
package com.veltario.esocket.internal.coders

import com.veltario.esocket.internal.type.SizeHelper

internal object BytesDecoder {
    /**
     * Each byte is masked with 0xff before shifting so a negative byte does not sign-extend; for
     * example [0x01, 0x2C] gives 300. Callers that need the range 0..65535 convert the result
     * through toUShort.
     */
    fun ByteArray.decodeShort(offset: Int): Short {
        return (
                this[offset].toInt().and(0xff).shl(8) or
                this[offset + 1].toInt().and(0xff)
        ).toShort()
    }

    fun ByteArray.decodeInt(offset: Int): Int {
        return (
            this[offset].toInt().and(0xff).shl(24) or
            this[offset + 1].toInt().and(0xff).shl(16) or
            this[offset + 2].toInt().and(0xff).shl(8) or
            this[offset + 3].toInt().and(0xff)
        )
    }

    fun ByteArray.decodeLong(offset: Int): Long {
        return (
            this[offset].toLong().and(0xffL).shl(56) or
            this[offset + 1].toLong().and(0xffL).shl(48) or
            this[offset + 2].toLong().and(0xffL).shl(40) or
            this[offset + 3].toLong().and(0xffL).shl(32) or
            this[offset + 4].toLong().and(0xffL).shl(24) or
            this[offset + 5].toLong().and(0xffL).shl(16) or
            this[offset + 6].toLong().and(0xffL).shl(8) or
            this[offset + 7].toLong().and(0xffL)
        )
    }

    fun ByteArray.decodeList(offset: Int): List<Any> {
        val result = mutableListOf<Any>()
        var shiftOffset = offset + 1
        // The count is one unsigned byte, so 0 to 255, and the elements start right after it at
        // offset + 1.
        repeat(this[offset].toUByte().toInt()) {
            val decoded = with(PayloadDecoder) { this@decodeList.decodePayload(shiftOffset) }
            shiftOffset += SizeHelper.getSizeFor(decoded)
            result.add(decoded)
        }

        return result
    }

    fun ByteArray.decodeBigList(offset: Int): List<Any> {
        val result = mutableListOf<Any>()

        // The count is a two-byte unsigned value of up to 65535, and the elements follow it.
        val count = decodeShort(offset).toUShort().toInt()

        var shiftOffset = offset + 2
        repeat(count) {
            val decoded = with(PayloadDecoder) { this@decodeBigList.decodePayload(shiftOffset) }
            shiftOffset += SizeHelper.getSizeFor(decoded)
            result.add(decoded)
        }

        return result
    }
}
