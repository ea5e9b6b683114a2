/*
 * Packs estate photos into one string with ';' between photos and reads them back by splitting on
 * both separators.
 */
package com.core.models.converters

import com.core.models.data.estate.EstatePhoto
import io.objectbox.converter.PropertyConverter

class PhotosListConverter : PropertyConverter<List<EstatePhoto>?, String?> {
    override fun convertToDatabaseValue(entityProperty: List<EstatePhoto>?): String? {
        // Each photo is stored as its two parts separated by a space
        return entityProperty?.joinToString(";", transform = { (first, second) -> "$first $second" })
    }

    override fun convertToEntityProperty(databaseValue: String?): List<EstatePhoto>? {
        // Empty pieces are dropped, so an empty list, stored as "", reads back as empty; for
        // example, "a b;c d" gives two photos.
        return databaseValue?.split(";")?.filter { it.isNotEmpty() }?.map {
            val data = it.split(" ")
            EstatePhoto(data[0], data[1])
        }
    }
}
