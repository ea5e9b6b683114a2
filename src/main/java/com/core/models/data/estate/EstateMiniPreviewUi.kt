package com.core.models.data.estate

import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus

/**
 * Subclasses can read id, photo, estateClass, isActive and radius; the other constructor values
 * are private here.
 */
abstract class EstateMiniPreviewUi(
    override val id: Long,
    open val photo: ObjectImage?,
    open val estateClass: EstateClass?,
    private val status: EstateStatus?,
    private val description: String,
    private val address: String,
    private val price: String,
    private val oldPrice: String?,
    open val isActive: Boolean,
    open val radius: Float
) : EstateObjectMiniPreview()
