package com.core.models.data.cottagevillage

import com.core.models.data.currency.Currency
import com.core.models.data.currency.getFormattedPrice
import com.core.models.data.currency.getMinPricePattern
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.glide.VeltarioImage

/**
 * One queue of a cottage village scheme with its lots.
 */
data class CottageVillageLandUi(
    val queueId: Long?,
    val queueNumber: Int,
    val cityId: Long,
    val veltarioImage: VeltarioImage,
    val schemas: List<SchemasCoordsCottageVillage>?
) {
    /**
     * Counts the lots on sale (Active, ActiveWithHouse) and gives the lowest price among them;
     * without such lots the price is empty.
     */
    fun toPreviewUi(currency: Currency, resourceManager: ResourceManager): CottageVillageLandPreviewUi {
        val active = schemas.orEmpty().filter {
            it.offerStatus == CottageVillageStatus.Active || it.offerStatus == CottageVillageStatus.ActiveWithHouse
        }
        val minPrice = active.mapNotNull { it.mobilePrice }.minOrNull()
        return CottageVillageLandPreviewUi(
            queueId = queueId,
            queueNumber = queueNumber,
            activeCount = active.size,
            price = minPrice?.let {
                resourceManager.getString(
                    currency.getMinPricePattern(),
                    currency.getFormattedPrice(it),
                    currency.symbol ?: String.empty()
                )
            } ?: String.empty()
        )
    }
}
