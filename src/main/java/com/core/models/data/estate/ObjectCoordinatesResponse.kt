package com.core.models.data.estate

fun List<ObjectCoordinatesResponse>.toDomain() = map {
    it.toDomain()
}
