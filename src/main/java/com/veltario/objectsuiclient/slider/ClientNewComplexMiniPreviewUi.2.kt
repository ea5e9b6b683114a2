package com.veltario.objectsuiclient.slider

import com.core.models.R
import com.core.models.data.estate.ObjectImage
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.address
import com.core.stuffs.resources.ResourceManager

import java.text.NumberFormat

data class ClientNewComplexMiniPreviewUi(
    override val id: Long,
    override val photo: ObjectImage?,
    override val title: String,
    override val fullAddress: String,
    override val price: String,
    override val isViewed: Boolean?,
) : NewComplexMiniPreviewUi() {

    /**
     * New-complex previews always report themselves as active; nothing from the source model feeds
     * this flag.
     */
    override val isActive: Boolean
        get() = true

}

/**
 * Null fields fall back to defaults: no name gives an empty title, and no priceMin shows as 0. No
 * currencySymbol falls back to "руб.". The number uses default-locale grouping, so 1500000f
 * becomes "1,500,000" in an English locale.
 */
fun NewComplex.toMiniPreviewUi(resourceManager: ResourceManager): ClientNewComplexMiniPreviewUi {
    return ClientNewComplexMiniPreviewUi(
        id = id,
        photo = photo,
        title = name ?: "",
        fullAddress = address,
        price = resourceManager.getString(
            R.string.objects_min_price_range,
            NumberFormat.getInstance().format(priceMin ?: 0f),
            currencySymbol ?: "руб."
        ),
        isViewed = isViewed
    )
}
