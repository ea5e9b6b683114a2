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

    /** Opens an OR group, closed as [and] closes its group. */
    fun or(value: () -> Unit) {
        filters.add("[\"OR\"")
        value()
        insertBrackets()
    }

    fun greaterOrEquals(field: String, value: Any?) {
        add(">=", field, value)
    }

    fun greater(field: String, value: Any?) {
        add(">", field, value)
    }

    fun like(field: String, value: Any?) {
        add("LIKE", field, value)
    }

    fun inlike(field: String, value: Any?) {
        add("INLIKE", field, value)
    }

    fun `in`(field: String, value: Any?) {
        add("IN", field, value)
    }

    /** An empty list adds no condition. */
    fun inStringList(field: String, values: List<String>) {
        if (values.isNotEmpty()) add("IN", field, values.toTypedArray())
    }

    /** An empty list adds no condition. */
    fun inLongList(field: String, values: List<Long>) {
        if (values.isNotEmpty()) filters.add("[\"IN\", \"$field\", ${values.joinToString(prefix = "[", postfix = "]")}]")
    }

    fun inIntList(field: String, values: List<Int>) = inLongList(field, values.map(Int::toLong))

    /** The fields are given as written (e.g. a JSON pair), the polygon as its text. */
    fun stContains(fields: String, polygon: String) {
        filters.add("[\"ST_CONTAINS\", $fields, \"$polygon\"]")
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
