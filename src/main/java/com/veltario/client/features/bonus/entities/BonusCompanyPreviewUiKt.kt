/*
 * Counting helpers over preview lists; an empty list yields 0.
 */
@file:JvmName("BonusCompanyPreviewUiKt")

package com.veltario.client.features.bonus.entities

fun List<BonusCompanyPreviewUi>.favoritesCount(): Int = count {
    it.isFavorite
}

fun List<BonusCompanyPreviewUi>.welcomesCount(): Int = count {
    it.hasWelcomeDiscount
}
