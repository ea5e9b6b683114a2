package com.veltario.esocket.internal.type

/**
 * Empty value, sized as a single type byte with no data
 */
internal class Nill {
    override fun toString(): String {
        return "Nill"
    }
}
