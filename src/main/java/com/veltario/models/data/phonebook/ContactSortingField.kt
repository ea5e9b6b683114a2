/*
 * Enumerates sort options, each paired with a field string; only NAME exists.
 */
package com.veltario.models.data.phonebook

enum class ContactSortingField(val field: String) {
    NAME("name")
}
