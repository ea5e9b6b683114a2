/*
 * Turns a message, made of a PacketCode and an arbitrary payload, into bytes and back in two
 * framings. The HTTP form holds one flag byte, a fresh 4-byte random id, the 4 code bytes and the
 * PayloadEncoder output. The TCP form puts a second flag byte and a 2-byte length in front of
 * that. Both decode functions read the code at a fixed offset, hand the rest to PayloadDecoder,
 * and pass the result through transformRawTuple with that code.
 */
package com.veltario.esocket.packet

import com.veltario.esocket.internal.ESocketLog
import com.veltario.esocket.internal.toReadableUnsignedString
import com.veltario.esocket.internal.coders.BytesEncoder
import com.veltario.esocket.internal.coders.PayloadDecoder
import com.veltario.esocket.internal.coders.PayloadEncoder
import com.veltario.esocket.internal.coders.transformRawTuple
import com.veltario.esocket.internal.type.Nill
import java.util.Random

class EPacket(
    val code: PacketCode,
    val payload: Any?,
) {

    fun encode(): ByteArray {
        val payloadWithType = encodeForHttp().toMutableList()

        // For example, a payload that encodes to 6 bytes gives a 15-byte HTTP frame, and this flag
        // makes it 16. The length field then says 16 and the finished frame is 18 bytes, because
        // the length does not count its own 2 bytes.
        payloadWithType.add(0, 1) // 1 flag byte
        payloadWithType.addAll(0, BytesEncoder.encode(payloadWithType.size.toShort()).toList()) // 2 bytes length

        return payloadWithType.toByteArray()
    }

    fun encodeForHttp(): ByteArray {
        val payloadList = ArrayList<Byte>()
        // A new id is drawn on every call, so encoding the same packet twice gives different
        // bytes. The id is not kept, and equals and hashCode ignore it.
        val random = generateRandomId().toList()
        val codeBytes = code.bytes.toList()
        val payloadBytes = PayloadEncoder.encode(payload).toList()

        payloadList.add(1) // 1 flag byte
        payloadList.addAll(random)
        payloadList.addAll(codeBytes)
        payloadList.addAll(payloadBytes)

        return payloadList.toByteArray().also {
            ESocketLog.v("Encode for http $this")
            ESocketLog.v("Encoded bytes ${it.toReadableUnsignedString()}")
        }
    }

    private fun generateRandomId(): ByteArray {
        val randomBytes = ByteArray(4)
        Random().nextBytes(randomBytes)
        return randomBytes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EPacket) return false

        if (code != other.code) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "EPacket(code=$code, payload=$payload)"
    }

    companion object {

        private val EMPTY_PACKET = EPacket(PacketCode.EMPTY, Nill())

        fun decode(data: ByteArray): EPacket {
            val code = PacketCode(data.copyOfRange(8, 12)) // 2 bytes length, 2 flag bytes and 4 bytes random id precede the 4 code bytes
            val payload = with(PayloadDecoder) { data.decodePayload(12) }.transformRawTuple(code)

            ESocketLog.v("Get from tcp $code payload $payload")

            return EPacket(code, payload)
        }

        fun decodeFromHttp(data: ByteArray): EPacket {
            ESocketLog.v("Decode from http ${data.toReadableUnsignedString()}")

            val code = PacketCode(data.copyOfRange(5, 9)) // 1 flag byte and 4 bytes random id precede the 4 code bytes
            val payload = with(PayloadDecoder) { data.decodePayload(9) }.transformRawTuple(code)

            ESocketLog.v("Get from http $code payload $payload")

            return EPacket(code, payload)
        }
    }
}
