/*
 * Returns the class key, sending NEW_HOUSES as NEW_FLATS.
 */
package com.core.models.mnemonics.estate

fun EstateClass.classKey(): String? {
    return if (this == EstateClass.NEW_HOUSES) EstateClass.NEW_FLATS.key
    else key
}
