package com.veltario.client.data.network.estate

import com.google.gson.annotations.SerializedName

/**
 *  Данные фото объекта недвижимости
 */
class EstatePhotoData(
    @SerializedName(value = "file_name")
    val fileName: String?,
    val id: String?,
    @SerializedName(value = "object_id")
    val estateId: String?
)
