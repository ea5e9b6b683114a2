/*
 * Models each packet payload as a positional field list: every subclass returns its fields through
 * rawData, and many also have an array constructor that reads the same positions back, unwrapping
 * nested tuples and lists through the private helpers at the end. Those helpers and the OrNull
 * converters turn short or mistyped arrays into null, empty-string or empty-list defaults, while
 * slots read with raw[i] must be present.
 */
package com.veltario.esocket

import com.veltario.esocket.internal.convertToInt
import com.veltario.esocket.internal.convertToIntOrNull
import com.veltario.esocket.internal.convertToLong
import com.veltario.esocket.internal.convertToLongOrNull

/**
 * A packet payload: an ordered list of fields. Sent tuples are built from named fields, received
 * ones from the decoded field array (strings arrive as ByteArray, absent fields as Nill).
 */
sealed class Tuple {

    /**
     * The array constructors read by position, so each subclass keeps rawData in the order its
     * constructor decodes; ChatEntityTuple, for one, reads raw[0] as type and lists type first.
     */
    abstract val rawData: Array<out Any?>

    /**
     * contentDeepToString calls toString on nested tuples, so ChatCoordsTuple(5) prints as
     * ChatCoordsTuple[5] and a tuple containing it shows that text inline.
     */
    override fun toString(): String = "${this::class.simpleName}${rawData.contentDeepToString()}"

    /**
     * Holds a decoded array not yet mapped to a typed tuple; MessageGeolocationTuple and
     * MemberNewTuple require this exact class in their nested slot.
     */
    class RawTuple(override val rawData: Array<out Any?>) : Tuple()

    class ConnectErrorTuple(val code: Long, val message: String) : Tuple() {
        override val rawData get() = arrayOf<Any?>(code, message)
    }

    class ConnectRegisteredTuple(val userId: Long) : Tuple() {
        override val rawData get() = arrayOf<Any?>(userId)
    }

    /**
     * ESocket sends this as the REGISTER payload, type first then token.
     */
    class RegisterTuple(val type: Int, val token: String) : Tuple() {
        override val rawData get() = arrayOf<Any?>(type, token)
    }

    class ReceivedUserStatusTuple(val userId: Long, val status: Int, val chatId: Long?, val lastActivity: Long?) : Tuple() {
        override val rawData get() = arrayOf<Any?>(userId, status, chatId, lastActivity)
    }

    class ChatsListItemTuple(
        val id: Long,
        val ownerId: Long,
        val type: Int,
        val state: Int,
        unread: Any?,
        val stamp: Long,
        val entity: ChatEntityTuple?,
        val coords: ChatCoordsTuple?,
        val name: String,
        val description: String,
        val image: String,
        val lastMessageText: String?,
        val lastMessageAuthor: String?,
        val membersCount: Int?,
        val users: List<ChatMemberTuple>?,
        val settings: ChatUserSettingsTuple?,
        val lastMessageItem: MessageItemTuple?,
    ) : Tuple() {
        /**
         * unread may arrive in any decoded form; when convertToLongOrNull yields null the count is
         * 0, and rawData carries this converted count, not the original value.
         */
        val unreadCount: Long = unread.convertToLongOrNull() ?: 0L
        override val rawData get() = arrayOf<Any?>(
            id, ownerId, type, state, unreadCount, stamp, entity, coords, name, description, image,
            lastMessageText, lastMessageAuthor, membersCount, users, settings, lastMessageItem
        )
    }

    class ChatEntityTuple(val type: Int, val id: Long, val subType: Long) : Tuple() {
        /**
         * type and id are required, since raw[i] throws on a shorter array, while subType is
         * optional: a two-element array gives getOrNull(2) = null and so subType 0.
         */
        constructor(raw: Array<out Any?>) : this(raw[0].convertToInt(), raw[1].convertToLong(), raw.getOrNull(2).convertToLongOrNull() ?: 0L)

        override val rawData get() = arrayOf<Any?>(type, id, subType)
    }

    class ChatCoordsTuple(val id: Long) : Tuple() {
        constructor(raw: Array<out Any?>) : this(raw[0].convertToLong())

        override val rawData get() = arrayOf<Any?>(id)
    }

    class ChatMemberTuple(val from: Int, val id: Long, val type: Int, val role: Int?, val ticketType: Int?) : Tuple() {
        /**
         * The first three slots are required; role and ticketType come back null when the array
         * ends early, so a three-element array yields both as null.
         */
        constructor(raw: Array<out Any?>) : this(
            raw[0].convertToInt(), raw[1].convertToLong(), raw[2].convertToInt(),
            raw.getOrNull(3).convertToIntOrNull(), raw.getOrNull(4).convertToIntOrNull()
        )

        override val rawData get() = arrayOf<Any?>(from, id, type, role, ticketType)
    }

    class ChatUserSettingOption(val optionId: Long, val value: Int) : Tuple() {
        constructor(raw: Array<out Any?>) : this(raw[0].convertToLong(), raw[1].convertToInt())

        override val rawData get() = arrayOf<Any?>(optionId, value)
    }

    class ChatUserSettingsTuple(val chatId: Long, val options: List<ChatUserSettingOption>) : Tuple() {
        /**
         * Options are the Tuple elements of the list at index 1, each mapped through its rawData;
         * other elements are dropped, and a missing list leaves options empty.
         */
        constructor(raw: Array<out Any?>) : this(raw[0].convertToLong(), raw.tuples(1) { ChatUserSettingOption(it) })

        override val rawData get() = arrayOf<Any?>(chatId, options)
    }

    class MessageFileTuple(val name: String, val path: String, val size: Long, val stamp: Long, val extension: String) : Tuple() {
        /**
         * Text slots go through text(), so bytes are decoded and an absent or non-text value
         * becomes an empty string, while the size and stamp slots must exist.
         */
        constructor(raw: Array<out Any?>) : this(raw.text(0), raw.text(1), raw[2].convertToLong(), raw[3].convertToLong(), raw.text(4))

        override val rawData get() = arrayOf<Any?>(name, path, size, stamp, extension)
    }

    class GeoCoordsTuple(val latitude: String, val longitude: String) : Tuple() {
        constructor(raw: Array<out Any?>) : this(raw.text(0), raw.text(1))

        override val rawData get() = arrayOf<Any?>(latitude, longitude)
    }

    class MessageGeolocationTuple(val coord: GeoCoordsTuple, val name: String) : Tuple() {
        /**
         * Unlike the tuple helper, this casts slot 0 straight to RawTuple, so coordinates given as
         * any other value throw a ClassCastException.
         */
        constructor(raw: Array<out Any?>) : this(GeoCoordsTuple((raw[0] as RawTuple).rawData), raw.text(1))

        override val rawData get() = arrayOf<Any?>(coord, name)
    }

    class MessageCompilationTuple(val id: Long, val objectIds: List<Long>?, val comment: String) : Tuple() {
        /**
         * objectIds is null when slot 1 holds no list; inside a list, elements convertToLongOrNull
         * cannot convert are dropped.
         */
        constructor(raw: Array<out Any?>) : this(raw[0].convertToLong(), raw.longs(1), raw.text(2))

        override val rawData get() = arrayOf<Any?>(id, objectIds, comment)
    }

    class MessageItemTuple(
        val id: Long,
        val iid: Long,
        val chatId: Long,
        val type: Int,
        val ownerId: Long,
        val stamp: Long,
        val state: Int,
        val text: String,
        val edited: Int,
        val data: List<MessageFileTuple>?,
        val linkedUsers: List<Long>?,
        val entity: ChatEntityTuple?,
        val geolocation: MessageGeolocationTuple?,
        val compilation: MessageCompilationTuple?,
    ) : Tuple() {
        /**
         * Slots 0 to 6 must be present and text defaults to empty; edited becomes 0 when absent,
         * data an empty list, and linkedUsers, entity, geolocation and compilation null when their
         * slot is missing or of the wrong kind.
         */
        constructor(raw: Array<out Any?>) : this(
            raw[0].convertToLong(), raw[1].convertToLong(), raw[2].convertToLong(), raw[3].convertToInt(),
            raw[4].convertToLong(), raw[5].convertToLong(), raw[6].convertToInt(), raw.text(7),
            raw.getOrNull(8).convertToIntOrNull() ?: 0,
            raw.tuples(9) { MessageFileTuple(it) },
            raw.longs(10),
            raw.tuple(11) { ChatEntityTuple(it) },
            raw.tuple(12) { MessageGeolocationTuple(it) },
            raw.tuple(13) { MessageCompilationTuple(it) },
        )

        override val rawData get() = arrayOf<Any?>(
            id, iid, chatId, type, ownerId, stamp, state, text, edited, data, linkedUsers, entity, geolocation, compilation
        )
    }

    class MessageSentTuple(val messageId: Long?) : Tuple() {
        override val rawData get() = arrayOf<Any?>(messageId)
    }

    class UserExternalIdsTuple(val internalId: Long?, val lk: Long?, val ries: Long?) : Tuple() {
        /**
         * Every id is optional, so a one-element array fills internalId and leaves lk and ries
         * null.
         */
        constructor(raw: Array<out Any?>) : this(raw.getOrNull(0).convertToLongOrNull(), raw.getOrNull(1).convertToLongOrNull(), raw.getOrNull(2).convertToLongOrNull())

        override val rawData get() = arrayOf<Any?>(internalId, lk, ries)
    }

    class UserAvailableTuple(val from: Int, val id: Long, val available: Int, val externalIds: UserExternalIdsTuple?) : Tuple() {
        override val rawData get() = arrayOf<Any?>(from, id, available, externalIds)
    }

    class GetUserAvailableTuple(val from: Int, val id: Long) : Tuple() {
        override val rawData get() = arrayOf<Any?>(from, id)
    }

    class ChatUserTuple(
        val id: Long,
        val name: String,
        val description: String,
        val avatar: String,
        val online: Int,
        val status: Int,
        val type: Int,
        val extIds: UserExternalIdsTuple?,
        val lastActivity: Long?,
    ) : Tuple() {
        override val rawData get() = arrayOf<Any?>(id, name, description, avatar, online, status, type, extIds, lastActivity)
    }

    class TypeSettingsTuple(val id: Int, val value: Int) : Tuple() {
        constructor(raw: Array<out Any?>) : this(raw[0].convertToInt(), raw[1].convertToInt())

        override val rawData get() = arrayOf<Any?>(id, value)
    }

    class ChatTypeSettingsTuple(
        val type: Int,
        val name: String,
        val description: String,
        val avTicketTypes: List<Int>?,
        val avSubTicketTypes: List<Int>?,
        val settings: List<TypeSettingsTuple>,
        val coord: ChatCoordsTuple,
    ) : Tuple() {
        /**
         * Ticket type lists are read as longs and narrowed with toInt; a missing or non-tuple
         * coord at slot 6 becomes ChatCoordsTuple(0L), so coord is never null.
         */
        constructor(raw: Array<out Any?>) : this(
            raw[0].convertToInt(), raw.text(1), raw.text(2),
            raw.longs(3)?.map { it.toInt() }, raw.longs(4)?.map { it.toInt() },
            raw.tuples(5) { TypeSettingsTuple(it) },
            raw.tuple(6) { ChatCoordsTuple(it) } ?: ChatCoordsTuple(0L),
        )

        override val rawData get() = arrayOf<Any?>(type, name, description, avTicketTypes, avSubTicketTypes, settings, coord)
    }

    class MemberRemoveTuple(val chatId: Long, val userId: Long) : Tuple() {
        constructor(raw: Array<out Any?>) : this(raw[0].convertToLong(), raw[1].convertToLong())

        override val rawData get() = arrayOf<Any?>(chatId, userId)
    }

    class MemberNewTuple(val chatId: Long, val member: ChatMemberTuple) : Tuple() {
        /**
         * The member in slot 1 must be a RawTuple; its array then follows ChatMemberTuple's
         * positional rules.
         */
        constructor(raw: Array<out Any?>) : this(raw[0].convertToLong(), ChatMemberTuple((raw[1] as RawTuple).rawData))

        override val rawData get() = arrayOf<Any?>(chatId, member)
    }

    class ChatShort(val id: Long, val name: String, val image: String, val state: Int) : Tuple() {
        constructor(raw: Array<out Any?>) : this(raw[0].convertToLong(), raw.text(1), raw.text(2), raw[3].convertToInt())

        override val rawData get() = arrayOf<Any?>(id, name, image, state)
    }

    class UserMoreInfoPhoneTuple(val type: Int, val number: String) : Tuple() {
        constructor(raw: Array<out Any?>) : this(raw[0].convertToInt(), raw.text(1))

        override val rawData get() = arrayOf<Any?>(type, number)
    }

    class UserMoreInfoContactsTuple(val phones: List<UserMoreInfoPhoneTuple>?, val email: String?) : Tuple() {
        /**
         * phones is an empty list, not null, when slot 0 holds no list, because tuples() ends in
         * orEmpty; email stays null unless slot 1 is text.
         */
        constructor(raw: Array<out Any?>) : this(raw.tuples(0) { UserMoreInfoPhoneTuple(it) }, raw.textOrNull(1))

        override val rawData get() = arrayOf<Any?>(phones, email)
    }

    class ChatUserMoreInfoTuple(
        val requestType: Int,
        val id: Long,
        val client_show_contacts: Int?,
        val contacts: UserMoreInfoContactsTuple?,
    ) : Tuple() {
        /**
         * requestType and id are required; client_show_contacts and contacts are null when their
         * slot is absent.
         */
        constructor(raw: Array<out Any?>) : this(
            raw[0].convertToInt(), raw[1].convertToLong(), raw.getOrNull(2).convertToIntOrNull(),
            raw.tuple(3) { UserMoreInfoContactsTuple(it) }
        )

        override val rawData get() = arrayOf<Any?>(requestType, id, client_show_contacts, contacts)
    }

    /**
     * From here on the tuples have no array constructor, so they can only be built from their
     * named fields.
     */
    class ChatHistoryRequestTuple(val chatId: Long, val stamp: Long) : Tuple() {
        override val rawData get() = arrayOf<Any?>(chatId, stamp)
    }

    class SearchMessagesTuple(val query: String, val limit: Int, val offset: Int) : Tuple() {
        override val rawData get() = arrayOf<Any?>(query, limit, offset)
    }

    class MessageStateTuple(val chatId: Long, val messagesIds: List<Long>, val state: Int) : Tuple() {
        override val rawData get() = arrayOf<Any?>(chatId, messagesIds, state)
    }

    class UserActivityStatusTuple(val chatId: Long, val status: Int, val userId: Long) : Tuple() {
        override val rawData get() = arrayOf<Any?>(chatId, status, userId)
    }

    class SendMessageTuple(
        val iid: Long,
        val type: Int,
        val chatId: Long,
        val message: String,
        val payload: Any?,
        val userIds: List<Long>?,
        val relation: ChatEntityTuple?,
    ) : Tuple() {
        override val rawData get() = arrayOf<Any?>(iid, type, chatId, message, payload, userIds, relation)
    }

    class EditMessageTuple(val id: Long, val type: Int, val message: String, val userIds: List<Long>?) : Tuple() {
        override val rawData get() = arrayOf<Any?>(id, type, message, userIds)
    }

    /**
     * rawData keeps nested values as objects: members is a list of ChatMemberTuple and relation a
     * ChatEntityTuple or null, each with its own rawData.
     */
    class CreateChatTuple(val type: Int, val members: List<ChatMemberTuple>, val cityId: Long, val relation: ChatEntityTuple?) : Tuple() {
        override val rawData get() = arrayOf<Any?>(type, members, cityId, relation)
    }
}

/**
 * Accepting String as well as ByteArray lets a tuple rebuilt from a typed tuple's rawData, where
 * text is already a String, decode like a received one; bytes are read as UTF-8 by decodeToString.
 */
private fun Array<out Any?>.textOrNull(i: Int): String? = when (val v = getOrNull(i)) {
    is ByteArray -> v.decodeToString()
    is String -> v
    else -> null
}

/**
 * Null, a number, or an index past the end all yield an empty string.
 */
private fun Array<out Any?>.text(i: Int): String = textOrNull(i) ?: ""

/**
 * Returns null rather than an empty list when the slot holds no list; elements for which
 * convertToLongOrNull returns null are left out.
 */
private fun Array<out Any?>.longs(i: Int): List<Long>? = (getOrNull(i) as? List<*>)?.mapNotNull { it.convertToLongOrNull() }

/**
 * Accepts any Tuple, not only RawTuple, and maps its rawData; a missing or non-Tuple slot gives
 * null.
 */
private fun <T> Array<out Any?>.tuple(i: Int, map: (Array<out Any?>) -> T): T? = (getOrNull(i) as? Tuple)?.let { map(it.rawData) }

/**
 * Like tuple but over a list slot: non-Tuple elements are skipped and a missing or non-list slot
 * gives an empty list, never null.
 */
private fun <T> Array<out Any?>.tuples(i: Int, map: (Array<out Any?>) -> T): List<T> =
    (getOrNull(i) as? List<*>)?.filterIsInstance<Tuple>()?.map { map(it.rawData) }.orEmpty()
