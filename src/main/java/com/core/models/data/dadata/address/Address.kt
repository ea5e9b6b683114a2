/*
 * Builds a one-line registration address from optional parts that may be null or empty.
 */
package com.core.models.data.dadata.address

data class Address(
    private val city: String?,
    private val streetType: String?,
    private val street: String?,
    private val house: String?,
    private val flat: String?
) {

    fun getFullRegistrationAddress(): String {
        // Empty parts are dropped at both levels, e.g. city "A", no street type or street, house
        // "5" and no flat gives "A, 5"; all empty gives "".
        return listOf(
            city,
            listOf(streetType, street, house).filter { !it.isNullOrEmpty() }.joinToString(" "),
            flat
        ).filter { !it.isNullOrEmpty() }.joinToString(", ")
    }

    // True only when every one of city, street, house and flat is null or empty
    fun haveNullField(): Boolean {
        // streetType is not checked, so a street type alone still counts as empty.
        return city.isNullOrEmpty() && street.isNullOrEmpty() && house.isNullOrEmpty() && flat.isNullOrEmpty()
    }

    override fun toString(): String {
        return "Address(city=$city, streetType=$streetType, street=$street, house=$house, flat=$flat)"
    }
}
