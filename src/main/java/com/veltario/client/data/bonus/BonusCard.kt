/*
 * Holds a bonus card's number, optional date and type, and compares, hashes and prints cards by
 * all three values rather than by identity.
 */
package com.veltario.client.data.bonus

import java.util.Date

class BonusCard(val number: String, private val date: Date?, val type: BonusCardType) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusCard) return false

        if (number != other.number) return false
        if (date != other.date) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number.hashCode()
        // A null date contributes 0, so two cards without dates hash alike, matching equals.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "BonusCard(number=$number, date=$date, type=$type)"
    }
}
