package com.core.models.data.dadata

import com.google.gson.annotations.SerializedName

// Тело запроса подсказок: строка, которую ввёл пользователь
class QueryRequest(
    @SerializedName("query")
    private val query: String
)
