/*
 * Quick-reply button holding a label and an optional numeric value. Equality and the hash both
 * depend on the two fields.
 */
package com.quararo.chatriesui.chat.elements

class QuickResponseButton(val text: String, val value: Int? = null) {


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as QuickResponseButton?

        if (text != that!!.text) return false
        // Two null values count as equal, but a null and a non-null one do not.
        return if (value != null) value == that.value else that.value == null
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null value adds 0, so ("Yes", null) hashes to 31 times the hash of "Yes".
        result = 31 * result + if (value != null) value.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return ("QuickResponseButton("
                + "text=" + text
                + ", value=" + value
                + ")")
    }
}
