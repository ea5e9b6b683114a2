/*
 * Domain form of a booked object; its id may be null.
 */
package com.core.models.data.estate

data class BookedObject(
    val id: Long? = null
)
