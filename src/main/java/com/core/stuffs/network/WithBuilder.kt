package com.core.stuffs.network

class WithBuilder {

    private val with = ArrayList<String>()

    fun just(field: String) {
        with.add("[\"$field\"]")
    }

    /**
     * Each field becomes its own one-item array: just("a") gives [["a"]].
     */
    fun build(): String {
        return with.toString()
    }
}
