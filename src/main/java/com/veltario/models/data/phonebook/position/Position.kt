/*
 * Immutable value pairing a position id with its name; equality compares both fields.
 */
package com.veltario.models.data.phonebook.position

data class Position(
    val id: Long,
    val name: String
)
