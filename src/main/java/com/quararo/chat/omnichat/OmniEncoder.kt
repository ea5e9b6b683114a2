/*
 * Encodes socket.io packets as a Parser.Encoder. encode first promotes events and acks that carry
 * binary data to their binary types. It then hands the callback either one string or, for binary
 * packets, a string header followed by the extracted buffers. The string is the type, then for
 * binary packets the attachment count and a dash, then the namespace and a comma, then the id and
 * the data.
 */
package com.quararo.chat.omnichat

import io.socket.hasbinary.HasBinary
import io.socket.parser.Binary
import io.socket.parser.Packet
import io.socket.parser.Parser

import org.json.JSONArray
import org.json.JSONObject

class OmniEncoder : Parser.Encoder {

    override fun encode(obj: Packet<*>, callback: Parser.Encoder.Callback) {
        // if packet is an event or ack carrying binary data
        if ((obj.type == Parser.EVENT || obj.type == Parser.ACK)
            && HasBinary.hasBinary(obj.data)
        ) {
            // transform to binary_<type>
            obj.type = if (obj.type == Parser.EVENT) Parser.BINARY_EVENT else Parser.BINARY_ACK
        }
        // This also catches packets that already had a binary type, not only those promoted above.
        if (Parser.BINARY_EVENT == obj.type || Parser.BINARY_ACK == obj.type) {
            encodeAsBinary(obj, callback)
        } else {
            callback.call(arrayOf(encodeAsString(obj)))
        }
    }

    private fun encodeAsString(packet: Packet<*>): String {
        // For example, an event (type 2) with id 5 and data ["a",1] becomes 25["a","1"].
        val builder = StringBuilder("" + packet.type)

        // attachments if we have them
        if (Parser.BINARY_EVENT == packet.type || Parser.BINARY_ACK == packet.type) {
            // This is the number of placeholders left by deconstructPacket, so one buffer gives
            // "1-".
            builder.append(packet.attachments).append("-")
        }

        // if we have a namespace other than `/`
        // we append it followed by a comma `,`
        if (packet.nsp != null && packet.nsp.isNotEmpty() && "/" != packet.nsp) {
            builder.append(packet.nsp).append(",")
        }

        // immediately followed by the id
        if (packet.id >= 0) {
            builder.append(packet.id)
        }

        // json data; arrays not starting with "message" are written element by element
        if (packet.data != null) {
            val array = packet.data as? JSONArray
            if (array != null) {
                val firstArray = array.opt(0)
                // opt(0) is null for an empty array, which is not "message", so an empty array is
                // written by jsonArrayAsString as [].
                val arrayAsString = if (firstArray != "message") {
                    array
                } else {
                    null
                }
                if (arrayAsString != null) {
                    builder.append(jsonArrayAsString(arrayAsString))
                } else {
                    // An array whose first element is "message" keeps JSONArray's own
                    // serialization, so its numbers and nested arrays stay unquoted.
                    builder.append(packet.data)
                }
            } else {
                builder.append(packet.data)
            }
        }
        return builder.toString()
    }

    private fun encodeAsBinary(packet: Packet<*>, callback: Parser.Encoder.Callback) {
        // deconstructPacket swaps binary values in the data for placeholders and returns those
        // values as buffers.
        val deconstruction = Binary.deconstructPacket(packet)
        val encoding = encodeAsString(deconstruction.packet)
        val list = mutableListOf<Any>(*deconstruction.buffers)
        // The string header must come first, with the buffers after it in placeholder order.
        list.add(0, encoding)
        callback.call(list.toTypedArray())
    }

    private fun jsonArrayAsString(array: JSONArray): String {
        val builder = StringBuilder("[")
        val length = array.length()
        for (index in 0 until length) {
            val value = array.opt(index)
            if (value is JSONObject) {
                builder.append(value)
            } else {
                // Every non-object value is wrapped in quotes, including numbers, booleans, nested
                // arrays and null. For example, 5 becomes "5" and [1] becomes "[1]".
                builder.append("\"").append(value).append("\"")
            }
            // A comma goes between elements, with none after the last.
            if (index != length - 1) {
                builder.append(",")
            }
        }
        return builder.append("]").toString()
    }
}
