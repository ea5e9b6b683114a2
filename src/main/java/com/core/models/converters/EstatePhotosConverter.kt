/*
 * Stores photos as one comma-joined string of the values that forSize(W640H480) returns, and
 * rebuilds each image by calling VeltarioImage.createFrom on each piece.
 */
package com.core.models.converters

import com.veltario.glide.VeltarioImage
import io.objectbox.converter.PropertyConverter

internal class EstatePhotosConverter : PropertyConverter<List<VeltarioImage>, String> {

    override fun convertToDatabaseValue(entityProperty: List<VeltarioImage>?): String = entityProperty
        ?.map { it.forSize(VeltarioImage.Size.W640H480) }
        .orEmpty()
        .joinToString(",")

    override fun convertToEntityProperty(databaseValue: String?): List<VeltarioImage> = databaseValue
        ?.let {
            // Blank text is checked first because splitting it would still give one blank piece.
            if (it.isBlank()) emptyList()
            else it.split(",").map { VeltarioImage.createFrom(it) }
        }
        .orEmpty()
}
