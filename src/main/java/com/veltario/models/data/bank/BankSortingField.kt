/*
 * Lists the fields banks can be sorted by, each with its string key.
 */
package com.veltario.models.data.bank

enum class BankSortingField(val field: String) {
    NAME("name")
}
