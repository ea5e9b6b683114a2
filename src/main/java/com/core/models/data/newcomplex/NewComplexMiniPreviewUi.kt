package com.core.models.data.newcomplex

import com.core.models.data.estate.ObjectImage
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview

/**
 * Base for compact complex cards, where price and address arrive as ready strings.
 */
abstract class NewComplexMiniPreviewUi(
    override val id: Long,
    private val photo: ObjectImage?,
    private val title: String,
    private val address: String,
    private val price: String
) : EstateObjectMiniPreview()
