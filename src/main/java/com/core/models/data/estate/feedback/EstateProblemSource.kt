package com.core.models.data.estate.feedback

/**
 * Who may report an estate problem; the server lists the sources as comma-separated keys.
 */
enum class EstateProblemSource(val key: String) {
    CLIENT("client");

    companion object {
        fun fromString(key: String): EstateProblemSource? = values().firstOrNull { it.key == key }
    }
}
