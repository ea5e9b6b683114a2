/*
 * Wraps a views count that Gson reads from views_count as a string. Equality, hash and text form
 * depend only on that value, with null hashing to 0.
 */
package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

class ViewsCount {

    @SerializedName("views_count")
    var value: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewsCount) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ViewsCount(value=$value)"
    }
}
