package com.talmetec

/**
 * Collects event arguments: `"key" to value`.
 */
class ArgsBuilder {
    private val args = mutableMapOf<String, Any?>()

    infix fun String.to(value: Any?) {
        args[this] = value
    }

    fun build(): Map<String, Any?> = args.toMap()
}
