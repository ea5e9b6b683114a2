/*
 * Defines the client new complex mini preview and the mapping that fills it from a NewComplex,
 * with a minimum-price text.
 */
package com.veltario.objectsuiclient.slider

import com.core.models.R
import com.core.models.data.estate.ObjectImage
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.NewComplexMiniPreviewUi
import com.core.models.data.newcomplex.getAddressWithoutName
import com.core.stuffs.resources.ResourceManager

import java.text.NumberFormat

/**
 * This adds only a nullable isViewed to the fields it forwards to NewComplexMiniPreviewUi.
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

fun NewComplex.toMiniPreviewUi(resourceManager: ResourceManager): ClientNewComplexMiniPreviewUi {
    /**
     * A null name becomes an empty title. A null priceMin is shown as 0, formatted with the
     * default locale's number format. A null currencySymbol falls back to the fixed "руб." label.
     * Unlike toPreviewUi, the address is not passed through fromHtml.
     */
    return ClientNewComplexMiniPreviewUi(
        id = id,
        photo = getPhoto(),
        title = name ?: "",
        address = getAddressWithoutName(),
        price = resourceManager.getString(
            R.string.objects_min_price_range,
            NumberFormat.getInstance().format(priceMin ?: 0f),
            currencySymbol ?: "руб."
        ),
        isViewed = isViewed
    )
}
