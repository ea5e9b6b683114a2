package com.veltario.client.data.network.analytics

import com.veltario.client.stuffs.java.string.empty

/**
 * Model that represents UI of a single home sales.
 *
 * @param price sold price.
 * @param description flat description. Contains rooms count and area.
 * @param floor information about home floor: last, first or nothing.
 * @param date sold date.
 */
class HomeSalesUi(
    val price: String = String.empty(),
    val description: String = String.empty(),
    val floor: String = String.empty(),
    val date: String = String.empty(),
)
