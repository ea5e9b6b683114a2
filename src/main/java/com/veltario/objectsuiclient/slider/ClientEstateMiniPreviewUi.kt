/*
 * Holds a client-side estate mini preview. Most fields go to EstateMiniPreviewUi, while isFavorite
 * and isViewed stay only here.
 */
package com.veltario.objectsuiclient.slider

import com.core.models.data.estate.EstateMiniPreviewUi
import com.core.models.data.estate.ObjectImage
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus

/**
 * isActive defaults to true and radius to 0f. isViewed is nullable, unlike isFavorite, and
 * toEstateMiniPreviewUi sets it to false.
 */
data class ClientEstateMiniPreviewUi(
    override val id: Long,
    override val photo: ObjectImage?,
    override val estateClass: EstateClass?,
    val status: EstateStatus?,
    val description: String,
    val address: String,
    val price: String,
    val oldPrice: String?,
    override val isActive: Boolean = true,
    override val radius: Float = 0f,
    val isFavorite: Boolean,
    val isViewed: Boolean?
) : EstateMiniPreviewUi(
    id = id,
    photo = photo,
    estateClass = estateClass,
    status = status,
    description = description,
    address = address,
    price = price,
    oldPrice = oldPrice,
    isActive = isActive,
    radius = radius
)
