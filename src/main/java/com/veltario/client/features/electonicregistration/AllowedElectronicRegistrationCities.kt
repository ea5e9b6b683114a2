/*
 * Answers whether a city id is in a fixed list of ids; a null or unlisted id gives false.
 */
package com.veltario.client.features.electonicregistration

object AllowedElectronicRegistrationCities {
    private val cityIds: List<Long> = listOf(
        23, 74, 242, 91, 209, 230, 257, 27, 189, 180, 151, 86, 190, 1487, 178, 95, 66, 258, 26
    )


    fun isAllowedCityId(cityId: Long?): Boolean {
        return cityIds.contains(cityId)
    }
}
