package com.veltario.objectsuiclient.slider

import com.core.models.data.estate.ObjectImage
import com.core.models.data.newcomplex.NewComplexMiniPreviewUi

/**
 * isViewed is kept only here, and its null is distinct from false.
 */
data class ClientNewComplexMiniPreviewUi(
    override val id: Long,
    override val photo: ObjectImage?,
    override val title: String,
    override val address: String,
    override val price: String,
    val isViewed: Boolean?
) : NewComplexMiniPreviewUi(
    id = id,
    photo = photo,
    title = title,
    address = address,
    price = price
)
