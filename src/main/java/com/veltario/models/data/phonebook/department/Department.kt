/*
 * Immutable value pairing a department id with its name; equality compares both fields.
 */
package com.veltario.models.data.phonebook.department

data class Department(
    val id: Long,
    val name: String
)
