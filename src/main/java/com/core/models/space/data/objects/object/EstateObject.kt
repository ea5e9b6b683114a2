package com.core.models.space.data.objects.`object`

/**
 * An object of the space API: a housing complex or a ticket object. Subclasses live in other
 * packages, so it is abstract rather than sealed.
 */
abstract class EstateObject {
    abstract val id: Long
}
