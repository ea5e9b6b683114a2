package com.core.models.data.cottagevillage

import androidx.annotation.StringRes
import com.core.models.R

/**
 * The sale status of a lot in a cottage village; resource is its name on the lot's card.
 */
enum class CottageVillageStatus(@StringRes val resource: Int) {
    Active(R.string.shared_available),
    ActiveWithHouse(R.string.shared_sale_finished_house),
    Booking(R.string.shared_booked),
    Sold(R.string.shared_sold_out)
}
