/*
 * Turns one land's scheme record into the rows of its info sheet, each row a label and value pair.
 * Rows come in a fixed order: status, area, price, sale price, type. Each row is added only when
 * its field is non-null, so a land with none of them gives an empty list.
 */
package com.veltario.objectsui.cottagevillage.lands

import com.core.models.data.cottagevillage.SchemasCoordsCottageVillage
import com.core.models.data.currency.Currency
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.coreandroid.sheets.table.SheetTableParamsItem
import com.veltario.objectsui.R
import java.text.NumberFormat

fun SchemasCoordsCottageVillage.toInfoUi(
    resourceManager: ResourceManager,
    currency: Currency
): List<SheetTableParamsItem> {
    return mutableListOf<SheetTableParamsItem>().apply {

        this@toInfoUi.offerStatus?.also { status ->
            add(
                SheetTableParamsItem(
                    firstText = resourceManager.getString(R.string.shared_status_heading),
                    secondText = resourceManager.getString(status.resource)
                )
            )
        }

        areaLand?.toLong()?.also { value ->
            add(
                SheetTableParamsItem(
                    firstText = resourceManager.getString(R.string.cottage_village_land_area),
                    secondText = resourceManager.getString(R.string.objects_estate_square_land, value)
                )
            )
        }

        // The price is grouped by NumberFormat in the device's default locale and followed by a
        // space and the currency symbol. For example, 1500000 reads 1,500,000 in an English
        // locale. A null symbol leaves only the trailing space.
        mobilePrice?.toLong()?.also { value ->
            add(
                SheetTableParamsItem(
                    firstText = resourceManager.getString(R.string.shared_price),
                    secondText = "${NumberFormat.getInstance().format(value)} ${currency.symbol ?: String.empty()}"
                )
            )
        }

        // The sale price is left out both when null and when zero. It is drawn in the success
        // color to set it apart from the regular price.
        auctionPrice?.toLong()?.takeIf { it != 0L }?.also { value ->
            add(
                SheetTableParamsItem(
                    firstText = resourceManager.getString(R.string.cottage_village_land_sale_price),
                    secondText = "${NumberFormat.getInstance().format(value)} ${currency.symbol ?: String.empty()}",
                    secondTextColor = ColorDesc.systemSuccess
                )
            )
        }

        // Known estate type keys are replaced by localized labels; any other key is shown as it
        // stands.
        this@toInfoUi.type?.also {
            add(
                SheetTableParamsItem(
                    firstText = resourceManager.getString(R.string.shared_type),
                    secondText = when (it) {
                        EstateType.EMPTY_LAND.key -> resourceManager.getString(R.string.filter_by_land)
                        EstateType.WITH_CONTRACT.key -> resourceManager.getString(R.string.estate_type_village_construction_contract)
                        EstateType.WITH_COTTAGE.key -> resourceManager.getString(R.string.shared_house_simple)
                        EstateType.WITH_TOWNHOUSE.key -> resourceManager.getString(R.string.estate_type_cottage_village_with_townhouse)
                        EstateType.VILLAGE_COMMERCIAL.key -> resourceManager.getString(R.string.estate_type_village_commercial)
                        EstateType.WITH_DUPLEX.key -> resourceManager.getString(R.string.estate_cottage_village_with_duplex)
                        else -> it
                    }
                )
            )
        }
    }
}
