package com.veltario.coreandroid.recycler.screensconstructor.element

/**
 * Элемент экрана с информацией
 */
data class FeatureSheetElement(
    val description: String?,
    val imageUrl: String?
)
