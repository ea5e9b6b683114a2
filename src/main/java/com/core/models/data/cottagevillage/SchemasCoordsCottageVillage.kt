package com.core.models.data.cottagevillage

import com.core.models.R
import com.core.models.data.currency.Currency
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ResourceManager
import java.text.NumberFormat

/**
 * Лот коттеджного поселка
 * @property queueId - номер лота
 * @property landId - идентификатор участка
 * @property offerStatus - статус лота
 * @property areaLand - площадь участка
 * @property landType - вид разрешенного использования ИД
 * @property landTypeName - вид разрешенного использования значение
 * @property type - тип объекта
 * @property mobilePrice - цена участка
 * @property auctionPrice - цена аукциона
 * @property pricePerUnit - цена за метр
 * @property isSelect - признак выбранного лота
 */
data class SchemasCoordsCottageVillage(
    val queueId: Long?,
    private val newCottageId: Long?,
    val landId: Long?,
    val landCoords: List<Pair<Long, Long>>?,
    val offerStatus: CottageVillageStatus?,
    val areaLand: Long?,
    private val landType: Long?,
    private val landTypeName: String?,
    val type: String?,
    val mobilePrice: Long?,
    val auctionPrice: Long?,
    private val pricePerUnit: Float?,
    val isSelect: Boolean = false,
    val positionNumber: Long?
) {

    /**
     * Преобразует лот в UI-модель
     */
    fun toUi(currency: Currency, resources: ResourceManager) : SchemasCoordsCottageVillageUi {

        // Missing area and price become 0. Prices are formatted with the default locale's
        // NumberFormat, so 1500000 reads "1,500,000" under an English locale. isActiveLots is true
        // only for Active and ActiveWithHouse.
        return SchemasCoordsCottageVillageUi(
            queueId = queueId,
            offerStatus = offerStatus,
            areaLand = areaLand ?: 0,
            type = when (type) {
                // Known type keys map to localized labels. Any other key passes through unchanged,
                // and a null type stays null.
                EstateType.EMPTY_LAND.key -> resources.getString(R.string.filter_by_land)
                EstateType.WITH_CONTRACT.key -> resources.getString(R.string.estate_type_village_construction_contract)
                EstateType.WITH_COTTAGE.key -> resources.getString(R.string.estate_type_cottage_village_with_cottage)
                EstateType.WITH_TOWNHOUSE.key -> resources.getString(R.string.estate_type_cottage_village_with_townhouse)
                EstateType.VILLAGE_COMMERCIAL.key -> resources.getString(R.string.estate_type_village_commercial)
                EstateType.WITH_DUPLEX.key -> resources.getString(R.string.estate_cottage_village_with_duplex)
                else -> type
            },
            mobilePrice = NumberFormat.getInstance().format(mobilePrice ?: 0L),
            pricePerUnit = NumberFormat.getInstance().format(pricePerUnit ?: 0f),
            positionNumber = positionNumber,
            currencySymbol = currency.symbol,
            isActiveLots = offerStatus == CottageVillageStatus.Active ||
                offerStatus == CottageVillageStatus.ActiveWithHouse,
            price = mobilePrice ?: 0
        )
    }
}
