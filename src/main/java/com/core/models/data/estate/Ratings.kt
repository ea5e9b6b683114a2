/*
 * Holds one named rating with its id and numeric result.
 */
package com.core.models.data.estate

class Ratings(
    val id: String?,
    val result: Float,
    val name: String?
)
