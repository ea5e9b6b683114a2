/*
 * Converts each item of a compilation into an EstateObject, choosing the mapping by the item's
 * runtime type.
 */
package com.core.models.data.compilations

import com.core.models.data.estate.EstateResponse
import com.core.models.data.flat.NewHouseFlatResponse
import com.core.models.data.flat.toDomain
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.stuffs.resources.ResourceManager

fun CompilationObjects.toDomain(resourceManager: ResourceManager): List<EstateObject> {
    // The capacity of 10 is only a starting size; the list grows for longer compilations.
    val newList = ArrayList<EstateObject>(10)
    forEach {
        // EstateResponse needs the resource manager for its mapping and NewHouseFlatResponse does
        // not; any other type throws and aborts the whole conversion.
        newList += when (it) {
            is EstateResponse -> it.toDomain(resourceManager)
            is NewHouseFlatResponse -> it.toDomain()
            else -> throw IllegalStateException("unknown object type for compilations")
        }
    }

    return newList
}
