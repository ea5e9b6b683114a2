/*
 * Integer-coded statuses numbered 1 to 4, with a lookup from code to entry.
 */
package com.core.models.mnemonics.egrn

enum class ExtractStatus(val key: Int) {
    RISK(1),
    OK(2),
    NOT_ENOUGH_DATA(3),
    NOT_DATA(4);

    companion object {
        fun get(key: Int): ExtractStatus {
            // An unknown code such as 0 or 7 yields NOT_DATA.
            return ExtractStatus.values().find { status -> status.key == key } ?: NOT_DATA
        }
    }
}
