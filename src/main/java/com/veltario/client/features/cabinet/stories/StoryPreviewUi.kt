package com.veltario.client.features.cabinet.stories

/** Превью истории в кабинете: заголовок и картинка. */
data class StoryPreviewUi(
    val id: Long,
    val title: String,
    val imageUrl: String,
)
