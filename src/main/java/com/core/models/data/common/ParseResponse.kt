/*
 * Gson envelope whose "results" value lands in data; equality and hashing go by data alone, and a
 * null data hashes to 0.
 */
package com.core.models.data.common

import com.google.gson.annotations.SerializedName

class ParseResponse<T> {
    @SerializedName("results")
    var data: T? = null
        /**
         * Only Gson or this class can fill data, since the setter is private.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseResponse<*>) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "ParseResponse(data=$data)"
}
