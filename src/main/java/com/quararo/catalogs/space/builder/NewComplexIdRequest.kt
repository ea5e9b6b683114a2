package com.quararo.catalogs.space.builder

import com.core.models.data.network.space.SpaceRequestParams
import com.google.gson.annotations.SerializedName

// Параметры запроса Space по одному жилому комплексу
class NewComplexIdRequest(
    @SerializedName("newComplexId")
    private val id: Long
) : SpaceRequestParams()
