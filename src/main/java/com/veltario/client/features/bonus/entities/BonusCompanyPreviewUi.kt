/*
 * Plain holder of one company's preview fields, with a single nullable Discount rather than a
 * list; since it overrides no equals, two instances compare by identity.
 */
package com.veltario.client.features.bonus.entities

import com.veltario.glide.VeltarioImage
import java.util.Date

class BonusCompanyPreviewUi(
    val id: Long,
    val name: String,
    val logo: VeltarioImage,
    val discounts: Discount?,
    val hasNewDiscount: Boolean,
    val isUnavailable: Boolean,
    val stockDateStart: Date?,
    val stockDateEnd: Date?,
    val isStock: Boolean,
    val isActive: Boolean,
    val existsStartOrEnd: Boolean,
    val isStockEndless: Boolean,
    val discountTerm: String?,
    val hasWelcomeDiscount: Boolean,
    val categoryName: String?,
    val isFavorite: Boolean,
)
