package network.dsl

import network.RequestFactory

/**
 * `"name" to value` (or `to("name", value)`) adds a query parameter; a null value adds none.
 */
class QueriesBuilders(private val factory: RequestFactory) {

    @JvmName("toQuery")
    infix fun String.to(value: Any?) = factory.query(this, value)

    fun to(name: String, value: Any?) = factory.query(name, value)
}

/**
 * `"name" to value` (or `to("name", value)`) adds a header.
 */
class HeadersBuilders(private val factory: RequestFactory) {

    @JvmName("toHeader")
    infix fun String.to(value: Any?) = factory.header(this, value)

    fun to(name: String, value: Any?) = factory.header(name, value)
}
