/*
 * Holds one range bound as a Long, Float or String, each possibly null; value exposes it untyped
 * so getPair can read any variant alike.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

sealed class RangeText {

    data class RangeLong(val count: Long?) : RangeText()

    class RangeFloat protected constructor() : RangeText() {
        var count: Float? = null
            private set

        /**
         * Equality uses only count, matching the data-class variants.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RangeFloat) return false
            return count == other.count
        }

        /**
         * A null count hashes to 0.
         */
        override fun hashCode(): Int = count?.hashCode() ?: 0

        override fun toString(): String = "RangeFloat(count=$count)"
    }

    data class RangeString(val text: String?) : RangeText()

    /**
     * The when needs no else because it covers every variant.
     */
    val value: Any?
        get() = when (this) {
            is RangeLong -> count
            is RangeFloat -> count
            is RangeString -> text
        }
}
