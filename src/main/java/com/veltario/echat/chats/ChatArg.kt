/*
 * Identifies a chat in one of four Parcelable forms: a chat id, an internal user id with a chat
 * type, an external user with its origin, id and chat type, or a ticket with an optional name and
 * city. Each variant writes its fields to the Parcel in a fixed order, and its CREATOR reads them
 * back in that same order. Enums travel as their names. Equality and hashing compare every field,
 * so two arguments built from the same values are equal.
 */
package com.veltario.echat.chats

import android.os.Parcel
import android.os.Parcelable
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.mnemonics.ticket.TicketName

/**
 * Sealed, so a when over ChatArg can cover the four variants without an else branch.
 */
sealed class ChatArg : Parcelable {

    /**
     * Parcels as a single long, and the CREATOR below reads exactly that one value back.
     */
    class ChatId(val id: Long) : ChatArg() {
        override fun writeToParcel(out: Parcel, p1: Int) {
            out.writeLong(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChatId) return false
            return id == other.id
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "ChatId(id=$id)"
        }

        /**
         * Naming the companion CREATOR makes Kotlin store it in a static field of that name, which
         * is where Android's Parcelable machinery looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<ChatId> {
            override fun createFromParcel(parcel: Parcel): ChatId {
                return ChatId(parcel.readLong())
            }

            override fun newArray(size: Int): Array<ChatId?> {
                return arrayOfNulls(size)
            }
        }

    }

    class InternalUserId(val innerUserId: Long, val type: Chat.ChatType) : ChatArg() {
        override fun writeToParcel(out: Parcel, p1: Int) {
            out.writeLong(innerUserId)
            // The enum goes out as its name; on reading, valueOf throws IllegalArgumentException
            // if no constant has that name.
            out.writeString(type.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InternalUserId) return false
            if (innerUserId != other.innerUserId) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = innerUserId.hashCode()
            // Combines the fields with the multiply-by-31 scheme, so instances that are equal by
            // equals get equal hashes.
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "InternalUserId(innerUserId=$innerUserId, type=$type)"
        }

        companion object CREATOR : Parcelable.Creator<InternalUserId> {
            override fun createFromParcel(parcel: Parcel): InternalUserId {
                // Reads must follow the write order, long then string; the !! throws if the string
                // slot held null.
                return InternalUserId(parcel.readLong(), Chat.ChatType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<InternalUserId?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ExternalUserId(
        val userFrom: UserInfo.UserFrom,
        val userId: Long,
        val type: Chat.ChatType
    ) : ChatArg() {
        override fun writeToParcel(out: Parcel, p1: Int) {
            out.writeString(userFrom.name)
            out.writeLong(userId)
            out.writeString(type.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalUserId) return false
            if (userFrom != other.userFrom) return false
            if (userId != other.userId) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = userFrom.hashCode()
            result = 31 * result + userId.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "ExternalUserId(userFrom=$userFrom, userId=$userId, type=$type)"
        }

        companion object CREATOR : Parcelable.Creator<ExternalUserId> {
            override fun createFromParcel(parcel: Parcel): ExternalUserId {
                return ExternalUserId(
                    UserInfo.UserFrom.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    Chat.ChatType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ExternalUserId?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * userFrom is private, so callers cannot read it, yet it is still parcelled, compared and
     * printed.
     */
    class TicketChat(
        private val userFrom: UserInfo.UserFrom,
        val userId: Long,
        val ticketId: Long,
        val ticketName: TicketName?,
        val cityId: Long?
    ) : ChatArg() {
        override fun writeToParcel(out: Parcel, p1: Int) {
            out.writeString(userFrom.name)
            out.writeLong(userId)
            out.writeLong(ticketId)
            // Each nullable field is preceded by an int flag: 0 means absent and nothing more is
            // written, 1 means the value follows.
            if (ticketName == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(ticketName.name)
            }
            if (cityId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(cityId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TicketChat) return false

            if (userFrom != other.userFrom) return false
            if (userId != other.userId) return false
            if (ticketId != other.ticketId) return false
            if (ticketName != other.ticketName) return false
            if (cityId != other.cityId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = userFrom.hashCode()
            result = 31 * result + userId.hashCode()
            result = 31 * result + ticketId.hashCode()
            // A null field contributes 0 to the hash.
            result = 31 * result + (ticketName?.hashCode() ?: 0)
            result = 31 * result + (cityId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TicketChat(userFrom=$userFrom, " +
                    "userId=$userId, " +
                    "ticketId=$ticketId, " +
                    "ticketName=$ticketName, " +
                    "cityId=$cityId)"
        }

        companion object CREATOR : Parcelable.Creator<TicketChat> {
            /**
             * Kotlin evaluates the arguments left to right, so the reads match the write order.
             * For ticketName null and cityId 5 the parcel holds name, userId, ticketId, 0, 1, 5.
             * The first flag, 0, yields null without reading a string, and the second flag, 1,
             * makes readLong return 5.
             */
            override fun createFromParcel(parcel: Parcel): TicketChat {
                return TicketChat(
                    UserInfo.UserFrom.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else TicketName.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<TicketChat?> {
                return arrayOfNulls(size)
            }
        }
    }

}
