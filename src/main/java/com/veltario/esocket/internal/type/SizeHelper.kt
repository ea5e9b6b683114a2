package com.veltario.esocket.internal.type

import com.veltario.esocket.Tuple

internal object SizeHelper {

    fun getSizeFor(value: Any?): Int {
        var size = 0
        if (value is Nill || value == null) {
            return size + 1 // one byte represent Nill or Empty type which contains no data except type
        }

        // types and size except arrays
        when (value) {
            is Byte -> {
                size += 2
            }
            is Short -> {
                size += 3
            }
            is Int -> {
                size += 5
            }
            is Long -> {
                size += 9
            }
        }
        if (size > 0) return size

        // arrays or sizing per item
        when (value) {
            // for raw byte arrays size should be fixed and has 3 bytes for header
            // 2 bytes total length and 1 byte type
            // then all remaining bytes represent content byte array
            is ByteArray -> {
                size += 3 + value.size
            }
            // for tuple and string 2 bytes total length
            // then each data type size is added
            is Tuple -> {
                size += 2 + value.rawData.sumOf { getSizeFor(it) }
            }
            is String -> {
                size += 2 + value.toByteArray().size // for cyrillic or non ascii string would put multiple bytes so have to get this way
            }
            // null items of a list take no space
            is List<*> -> {
                size += 2 + value.sumOf { if (it != null) getSizeFor(it) else 0 }
            }
            else -> {
                throw IllegalArgumentException("Unknown type for value $value and class ${value::class}")
            }
        }
        return size
    }
}
