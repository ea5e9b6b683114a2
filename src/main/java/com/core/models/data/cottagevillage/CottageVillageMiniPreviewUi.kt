package com.core.models.data.cottagevillage

import com.core.models.data.estate.ObjectImage
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.mnemonics.estate.EstateClass

/**
 * Base for compact cottage village cards, where price and address arrive as ready strings.
 */
abstract class CottageVillageMiniPreviewUi(
    override val id: Long,
    open val photo: ObjectImage?,
    open val estateClass: EstateClass?,
    open val price: String,
    private val address: String,
    open val description: String,
    private val name: String,
    private val cottageAreasCount: Int
) : EstateObjectMiniPreview()
