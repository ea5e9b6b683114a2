/*
 * Collects sort entries as JSON-like text and returns them as one bracketed list, which is "[]"
 * when empty.
 */
package com.core.stuffs.network

class OrderBuilder {

    private val orders: ArrayList<String> = ArrayList()

    fun build(): String{
        // Entries are wrapped in brackets: by("id", Ordering.ASC) gives [{ "id" : "ASC" }].
        return orders.toString()
    }

    fun by(field: String, ordering: OrderingI) {
        when (ordering) {
            is Ordering -> {
                orders.add("{ \"${field}\" : \"${ordering.sortOption}\" }")
            }
            is OrderingParam -> {
                // With key "x" and value DESC, by("f", p) adds { "f" : {"DESC" : ["x"]}}.
                orders.add("{ \"${field}\" : {\"${ordering.value.sortOption}\" : " +
                        "[\"${ordering.key}\"]}}")
            }
        }
    }

    interface OrderingI
    enum class Ordering(val sortOption: String): OrderingI{
        ASC("ASC"),
        DESC("DESC")
    }

    /**
     * Both properties must be set before by() reads them, or an
     * UninitializedPropertyAccessException is thrown.
     */
    class OrderingParam: OrderingI {
        lateinit var key: String
        lateinit var value: Ordering
    }

}
