/*
 * Maps network category data to a BonusCategory, turning a null name into an empty string.
 */
@file:JvmName("BonusCategoryKt")

package com.veltario.client.data.bonus

import com.veltario.client.data.network.bonus.BonusCategoryData
import com.veltario.glide.VeltarioImage

fun BonusCategoryData.toBonusCategory(): BonusCategory = BonusCategory(id, name ?: "", iconMobile?.let {
    // Skipped for a null iconMobile, leaving icon null.
    VeltarioImage.create(it, "https://cdn.example/", "content/attach/").forSize(VeltarioImage.Size.NONE)
})
