package com.quararo.objects.space.newcomplex

import com.core.models.data.network.space.SpaceRequestParams
import com.google.gson.annotations.SerializedName

// Параметры запроса Space по списку жилых комплексов
class NewComplexIdsRequest(
    @SerializedName("newComplexIds")
    private val ids: List<Long>
) : SpaceRequestParams()
