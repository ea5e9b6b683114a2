/*
 * Plain holder pairing a numeric id with a direction title.
 */
package com.veltario.models.data.address.direction

class Direction(
    val id: Long,
    val title: String
)
