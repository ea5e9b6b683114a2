/*
 * One condition row of a bank program: a header, a text and an optional meta line that can be
 * reassigned. Rows are compared and hashed by all three fields.
 */
package com.quararo.mortgageui.ticket.bankprogramold

class ProgramConditionData(
        val header: CharSequence,
        val text: CharSequence,
        var meta: CharSequence?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramConditionData) return false

        if (header != other.header) return false
        if (text != other.text) return false
        if (meta != other.meta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + text.hashCode()
        // A null meta contributes 0, so rows with equal header and text and a null meta hash
        // alike.
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramConditionData(header=$header, text=$text, meta=$meta)"
    }
}
