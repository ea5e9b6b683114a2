/*
 * Holds a bank's numeric id and its name as an immutable value.
 */
package com.veltario.models.data.bank

data class Bank(
    val id: Long,
    val name: String
)
