/*
 * Builds a nested list of fields and relations; each call adds one entry, compile() nests a child
 * builder's output, and build() gives "[]" when empty.
 */
package com.core.stuffs.network

class WithBuilder {

    private val with = ArrayList<String>()

    fun just(field: String) {
        with.add("[\"$field\"]")
    }

    /**
     * A relation with its own fields: compile("object") { just("coordinates") } gives
     * ["object",[["coordinates"]]].
     */
    fun compile(relation: String, fields: WithBuilder.() -> Unit) {
        with.add("[\"$relation\",${WithBuilder().apply(fields).build()}]")
    }

    fun select(vararg fields: String) {
        // The entry's text comes from the package-level select function.
        with.add(com.core.stuffs.network.select(*fields))
    }

    fun build(): String {
        return with.toString()
    }
}
