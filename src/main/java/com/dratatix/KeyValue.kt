/*
 * Defines boolean key-value lookup, defaulting to false when no default is given.
 */
package com.dratatix

interface KeyValue {
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean
}

fun KeyValue.getBoolean(key: String): Boolean = getBoolean(key, false)
