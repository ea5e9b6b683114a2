package com.core.models.data.newcomplex.characteristics

import com.core.stuffs.string.empty
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

data class CharacteristicResponse(
    @SerializedName("characteristic")val characteristic: String?,
    @SerializedName("description")val description: String?,
    @SerializedName("image")val imageUrl: String?
){
    fun toDomain(): NewComplexCharacteristic{
        // A missing characteristic falls back to String.empty(); description is copied as is.
        return NewComplexCharacteristic(
            characteristic = characteristic ?: String.empty(),
            description = description,
            imageUrl = VeltarioImage.create(imageUrl, size = VeltarioImage.Size.W640H480)
        )
    }
}
