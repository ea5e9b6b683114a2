/*
 * Builds a HomeSalesUi from a HomeSales record. The price is mobilePrice parsed with toLong, with
 * null taken as "0", then grouped for the default locale. For example, "1500000" gives "1,500,000"
 * plus a space and the symbol in an English locale. A non-integer string throws
 * NumberFormatException.
 */
@file:JvmName("ExtensionsKt")

package com.veltario.client.data.network.analytics

import com.core.models.data.analytics.HomeSales
import com.core.stuffs.date.fastConvertDate
import com.core.stuffs.numbers.formatAsIntOrFloat
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.stuffs.java.string.empty

import java.text.NumberFormat

/**
 * Extensions for mapping [HomeSales] to [HomeSalesUi].
 */
fun HomeSales.toUi(
    resourceManager: ResourceManager,
    currencySymbol: String,
) = HomeSalesUi(
    price = "${NumberFormat.getInstance().format((mobilePrice ?: "0").toLong())} $currencySymbol",
    description = resourceManager.getString(
        R.string.analytics_rooms_count_area,
        roomsCount ?: String.empty(),
        areaFlat?.formatAsIntOrFloat ?: String.empty(),
    ),
    floor = when {
        // Checked before the "1" case, so when floorsCnt and floorsNum are both "1" the last-floor
        // label wins.
        floorsCnt.equals(floorsNum) -> resourceManager.getString(R.string.analytics_home_sales_last_floor)
        floorsNum.equals("1") -> resourceManager.getString(R.string.analytics_home_sales_first_floor)
        else -> String.empty()
    },
    date = fastConvertDate(soldDate, resourceManager),
)
