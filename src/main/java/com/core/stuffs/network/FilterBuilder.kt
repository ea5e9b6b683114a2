package com.core.stuffs.network

class FilterBuilder {

    private val filters: ArrayList<String> = ArrayList()

    /**
     * Opens an AND group and closes it by appending "]" to the last filter: and { equals("a", 1) }
     * builds ["AND", ["=", "a", 1]].
     */
    fun and(value: () -> Unit) {
        filters.add("[\"AND\"")
        value()
        insertBrackets()
    }

    fun equals(field: String, value: Any?) {
        add("=", field, value)
    }

    fun lessOrEquals(field: String, value: Any?) {
        add("<=", field, value)
    }

    fun notEquals(field: String, value: Any?) {
        add("<>", field, value)
    }

    fun build(): String{
        return filters.joinToString()
    }


    private fun add(sign: String, field: String, value: Any?) {
        val newValue = when (value) {
            is String -> "\"$value\""
            is Number -> value.toString()
            is Array<*> -> value.joinToString(prefix = "[", postfix = "]", transform = { "\"$it\"" })
            else -> value.toString()
        }

        filters.add("[\"$sign\", \"$field\", $newValue]")
    }

    private fun insertBrackets(){
        filters[filters.lastIndex] = filters[filters.lastIndex] + "]"
    }

}
