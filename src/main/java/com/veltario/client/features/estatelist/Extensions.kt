/*
 * Builds a cottage-class search filter that pins price, house area and land area to this estate's
 * own values and uses its city, then hands the filter to the banner interactor to be extended.
 */
package com.veltario.client.features.estatelist

import com.core.models.data.estate.Estate
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.Range
import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor

fun Estate.getExtendedCottageVillageFilter(
    searchFilterInteractor: SearchFilterInteractor,
    bannerInteractor: BannerInteractor
): SearchFilter {
    val price = currentPrice?.toLong()
    // A cityId that is null or not numeric falls back to the city in the interactor's current
    // filter; a missing city name becomes empty.
    val city = cityId?.toLongOrNull()
        ?.let { City(it, city.orEmpty()) }
        ?: searchFilterInteractor.get().address.city
    val houseSquare = houseSquare?.toLong()
    val landSquare = landSquare?.toLong()

    return SearchFilter(
        `class` = EstateClass.COTTAGES,
        address = Address(city = city),
        price = Range(from = price, to = price),
        square = Range(from = houseSquare, to = houseSquare),
        squareLand = Range(from = landSquare, to = landSquare),
    ).let(bannerInteractor::getExtendedFilterByCurrent)
}
