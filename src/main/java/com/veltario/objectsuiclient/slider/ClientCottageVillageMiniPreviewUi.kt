/*
 * Holds the client-side cottage village mini preview, which forwards its shared fields to
 * CottageVillageMiniPreviewUi and adds viewed and favorite flags.
 */
package com.veltario.objectsuiclient.slider

import com.core.models.data.cottagevillage.CottageVillageMiniPreviewUi
import com.core.models.data.estate.ObjectImage
import com.core.models.mnemonics.estate.EstateClass

/**
 * The defaults are COTTAGE_VILLAGE for estateClass and false for isFavorite, so toMiniPreviewUi
 * always yields a non-favorite item.
 */
data class ClientCottageVillageMiniPreviewUi(
    override val id: Long,
    override val photo: ObjectImage?,
    override val estateClass: EstateClass? = EstateClass.COTTAGE_VILLAGE,
    override val price: String,
    val address: String,
    override val description: String,
    val name: String,
    val cottageAreasCount: Int,
    val isViewed: Boolean,
    val isFavorite: Boolean = false
) : CottageVillageMiniPreviewUi(
    id = id,
    photo = photo,
    estateClass = estateClass,
    price = price,
    address = address,
    description = description,
    name = name,
    cottageAreasCount = cottageAreasCount
)
