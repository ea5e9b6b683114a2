/*
 * Round-trips EPacket through its two wire forms: the HTTP form (encodeForHttp and decodeFromHttp)
 * and the length-prefixed socket form (encode and decode). Decoding rebuilds a typed Tuple for the
 * packet's code, so the MessageItemTuple fixture comes back with its nested file, entity and
 * linked users. A payload tuple that its code does not map fails with UnknownPacketCodeException
 * carrying that code, while scalar payloads pass through.
 */
package com.veltario.esocket

import com.veltario.esocket.internal.UnknownPacketCodeException
import com.veltario.esocket.packet.EPacket
import com.veltario.esocket.packet.PacketCode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EPacketTest {

    /**
     * The fixture sets nested lists, an entity and some null fields, so decoding covers present
     * and absent optional parts.
     */
    private val message = Tuple.MessageItemTuple(
        id = 7L, iid = 70L, chatId = 3L, type = 1, ownerId = 11L, stamp = 1_700_000_000_000L, state = 2,
        text = "Привет", edited = 0,
        data = listOf(Tuple.MessageFileTuple("plan.pdf", "https://files/plan.pdf", 2048L, 5L, "pdf")),
        linkedUsers = listOf(11L, 12L),
        entity = Tuple.ChatEntityTuple(type = 1, id = 99L, subType = 4L),
        geolocation = null,
        compilation = null,
    )

    @Test
    fun httpPacketRoundTripRebuildsTheTypedTuple() {
        // NEW_MESSAGE with a single tuple as payload.
        val bytes = EPacket(PacketCode.NEW_MESSAGE, message).encodeForHttp()

        // 1 flag byte, 4 random bytes, then the 4 code bytes and the tuple tag (100)
        assertEquals(1.toByte(), bytes[0])
        // The code sits at offsets 5 to 8, the same offsets EChatRepositoryTest reads from its
        // requests.
        assertArrayEquals(PacketCode.NEW_MESSAGE.bytes, bytes.copyOfRange(5, 9))
        assertEquals(100.toByte(), bytes[9])

        // The payload comes back as a MessageItemTuple, not a generic structure.
        val decoded = EPacket.decodeFromHttp(bytes)
        assertEquals(PacketCode.NEW_MESSAGE, decoded.code)
        val item = decoded.payload as Tuple.MessageItemTuple
        assertEquals(7L, item.id)
        assertEquals(3L, item.chatId)
        assertEquals("Привет", item.text)
        assertEquals(listOf(11L, 12L), item.linkedUsers)
        // The nested file tuple keeps its path and size.
        assertEquals("https://files/plan.pdf", item.data!!.single().path)
        assertEquals(2048L, item.data!!.single().size)
        assertEquals(99L, item.entity!!.id)
        // A null optional field stays null after the round trip.
        assertNull(item.geolocation)
    }

    @Test
    fun socketPacketCarriesItsLengthAndDecodesAListOfTuples() {
        // A list payload holding two identical tuples, in the socket form.
        val bytes = EPacket(PacketCode.HISTORY, listOf(message, message)).encode()

        // The 2-byte length does not count itself
        assertEquals(bytes.size - 2, ((bytes[0].toInt() and 0xff) shl 8) or (bytes[1].toInt() and 0xff))
        // decode takes the whole array, including the 2-byte length prefix.
        val decoded = EPacket.decode(bytes)
        // A list payload decodes to a List whose elements are each rebuilt as tuples.
        val items = decoded.payload as List<*>
        assertEquals(2, items.size)
        assertTrue(items.all { it is Tuple.MessageItemTuple && it.text == "Привет" })
    }

    @Test
    fun errorPacketGivesCodeAndMessageAndAnUnmappedTupleFails() {
        // An ERROR packet decodes to a ConnectErrorTuple.
        val error = EPacket.decodeFromHttp(EPacket(PacketCode.ERROR, Tuple.ConnectErrorTuple(404L, "Not found")).encodeForHttp())
        val tuple = error.payload as Tuple.ConnectErrorTuple
        assertEquals(404L, tuple.code)
        assertEquals("Not found", tuple.message)

        // A scalar payload passes through whatever the code
        assertEquals(5L, EPacket.decodeFromHttp(EPacket(PacketCode.CHAT_DELETED, 5L).encodeForHttp()).payload)

        // CHAT_DELETED carries a ChatShort here, a tuple this code does not map.
        val unknown = EPacket(PacketCode.CHAT_DELETED, Tuple.ChatShort(1L, "a", "b", 0)).encodeForHttp()
        try {
            EPacket.decodeFromHttp(unknown)
            // Reached only if decoding succeeds; this AssertionError is not caught by the
            // UnknownPacketCodeException handler below.
            throw AssertionError("expected UnknownPacketCodeException")
        } catch (e: UnknownPacketCodeException) {
            // The exception reports the code whose tuple could not be mapped.
            assertEquals(PacketCode.CHAT_DELETED, e.code)
        }
    }
}
