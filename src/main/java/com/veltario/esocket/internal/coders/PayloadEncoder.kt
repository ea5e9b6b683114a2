/*
 * Writes one value as a type tag byte followed by the untagged bytes from BytesEncoder;
 * PayloadDecoder reads this layout back.
 */
package com.veltario.esocket.internal.coders

import com.veltario.esocket.Tuple
import com.veltario.esocket.internal.type.Nill

internal object PayloadEncoder {
    // Prefixes the encoded value with its type tag
    fun <T> encode(value: T): ByteArray {
        val payloadId =  when(value) {
            is Nill -> 110
            is Byte -> 1
            is Int -> 2
            is Long -> 3
            is ByteArray, is String -> 11
            is Tuple -> 100
            is List<*> -> {
                if(value.size < 0xff){
                    101
                }else 103
            }
            else -> 110
        }
        // Example: Int 5 becomes [2, 0, 0, 0, 5], and a 300-element list gets tag 103 and a
        // two-byte count.
        val payload = BytesEncoder.encode(value)

        return byteArrayOf(
            payloadId.toByte(),
            *payload
        )
    }
}
