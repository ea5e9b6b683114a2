package com.core.models.mnemonics.estate

/**
 * Whether an estate can be booked: free, or already reserved.
 */
enum class BookingStatus(val key: String) {
    FREE("free"),
    RESERVED("reserved");

    companion object {
        fun get(key: String): BookingStatus? = values().firstOrNull { it.key == key }
    }
}
