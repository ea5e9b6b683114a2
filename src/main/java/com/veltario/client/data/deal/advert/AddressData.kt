/*
 * Collects the address parts chosen for an advert and renders them as one display line.
 */
package com.veltario.client.data.deal.advert

import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R

data class AddressData(
    val cityId: Long = DEFAULT_CITY_ID,
    val addressDadata: String? = null,
    val houseId: Long? = null,
    val districtId: Long? = null,
    val streetId: Long? = null,
    val numberFlat: String? = null,
    val numberEntrance: String? = null,
    val numberPlot: String? = null,
    val flatOnFloor: Int? = null,
) {
    /**
     * Joins the base address with the entrance, plot and flat labels in that order, separated by
     * ", ". For a base of "Main St 5" with only a flat number set, the result is the base followed
     * by the formatted flat label. Returns null whenever the base address is null or empty,
     * whatever the other parts hold.
     */
    fun getFullAddress(resourceManager: ResourceManager): String? {
        val address = mutableListOf<String?>()
        address += addressDadata
        numberEntrance?.let {
            resourceManager.getString(R.string.shared_flat_entrance_with_value, it).let { address += it }
        }
        numberPlot?.let {
            resourceManager.getString(R.string.shared_plot_number_with_value, it).let { address += it }
        }
        numberFlat?.let {
            resourceManager.getString(R.string.shared_flat_number_with_value, it).let { address += it }
        }
        val result = address.joinToString()
        if (addressDadata.isNullOrEmpty())
            return null
        return result
    }
}
