package com.core.models.data.createobject

/**
 * The object the server created: its id takes the photos and layouts.
 */
class CreatedObject(
    val id: Long
)
