/*
 * Sealed payload for an element value: a nullable list of strings, an integer count, or a nullable
 * list of Mnemonic.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.models.mnemonics.Mnemonic

sealed class TypeValue {
    data class Strings(val values: List<String>?) : TypeValue()
    data class Count(val count: Int) : TypeValue()
    data class Value(val values: List<Mnemonic>?): TypeValue()
}
