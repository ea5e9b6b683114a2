/*
 * Lists the note categories, each with its string key, and looks a category up by key; an unknown
 * key makes first throw NoSuchElementException.
 */
package com.veltario.client.buisness.notes

enum class NoteType(val key: String) {
    ESTATE("object"),
    NEW_COMPLEX("newcomplex"),
    COTTAGE_VILLAGE("newcottages");

    companion object {
        operator fun get(value: String): NoteType = values().first { it.key == value }
    }
}
