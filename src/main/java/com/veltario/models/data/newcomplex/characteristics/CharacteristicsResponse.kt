/*
 * Holds one characteristic as Gson reads it from JSON and maps it to the domain
 * NewComplexCharacteristic; callers can use isNotEmpty to check whether a title arrived before
 * mapping.
 */
package com.veltario.models.data.newcomplex.characteristics

import com.core.models.space.data.newcomplex.characteristics.NewComplexCharacteristic
import com.google.gson.annotations.SerializedName

internal class CharacteristicsResponse {

    /**
     * Starts empty, so a response without a title key stays empty and isNotEmpty returns false.
     */
    @SerializedName("title")
    private var title: String = ""

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("image")
    var imageUrl: List<String>? = null
        private set

    fun isNotEmpty() = title.isNotEmpty()

    fun toDomain(): NewComplexCharacteristic =
        NewComplexCharacteristic(
            characteristic = title,
            description = description,
            imageUrl = imageUrl?.firstOrNull(),
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacteristicsResponse) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CharacteristicsResponse(title=$title, description=$description, imageUrl=$imageUrl)"
    }


}
