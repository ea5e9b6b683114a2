/*
 * Holds a bank as a required id and a required name.
 */
package com.core.models.data.bank

data class Bank(
    val id: Long,
    val name: String
)
