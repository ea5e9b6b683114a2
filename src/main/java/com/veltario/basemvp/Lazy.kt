package com.veltario.basemvp

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private class Lazy<out V>(private val initializer: (String) -> V) : ReadOnlyProperty<Any, V> {

    /**
     * A private sentinel rather than null marks the unset state, so a null result is cached too.
     */
    private var value: Any? =
        EMPTY_VALUE

    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        init(property.name)
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    /**
     * The next read calls the initializer again.
     */
    fun reset() {
        value =
            EMPTY_VALUE
    }

    fun isEmpty(): Boolean =
        value == EMPTY_VALUE

    private fun init(propertyName: String) {
        if (value == EMPTY_VALUE) {
            value = initializer(propertyName)
        }
    }

    private object EMPTY_VALUE
}
