/*
 * Holds a surname, name and optional patronymic, and prints them space-separated, skipping null or
 * empty parts.
 */
package com.core.stuffs.personaldata

data class FullName(private val surname: String, val name: String, private val patronymic: String?)

{
    override fun toString(): String {
        return listOf(surname, name, patronymic)
            .filterNot {
                it.isNullOrEmpty()
            }
            .joinToString(separator = " ")
    }

}
