/*
 * Rebuilds a tuple from a one-byte element count followed by that many tagged payloads. The offset
 * advances by the SizeHelper size of each element, and the results are wrapped in a RawTuple.
 */
package com.veltario.esocket.internal.coders

import com.veltario.esocket.Tuple
import com.veltario.esocket.internal.type.SizeHelper

internal object TupleDecoder {
    fun ByteArray.decodeTuple(i: Int): Tuple {
        val size = this[i].toInt()

        val elements = mutableListOf<Any>()
        var shiftOffset = i + 1
        repeat(size) {
            val element = with(PayloadDecoder) { this@decodeTuple.decodePayload(shiftOffset) }
            elements.add(element)
            shiftOffset += SizeHelper.getSizeFor(element)
        }

        return Tuple.RawTuple(elements.toTypedArray())
    }
}
