package com.core.models.data.specialist

/**
 * A specialist in short: the id and the full name shown for them.
 */
class ShortContact(
    val id: Long = 0,
    val fio: String = ""
)
