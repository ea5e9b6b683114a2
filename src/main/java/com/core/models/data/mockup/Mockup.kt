/*
 * Fallback values. DEFAULT_CITY is assembled from the id, title and location constants, with no
 * country.
 */
package com.core.models.data.mockup

import com.core.models.data.city.City
import com.core.models.data.coordinates.LatLng
import com.core.models.data.currency.Currency

/**
 * Values used while the catalogs hold nothing yet.
 */
const val DEFAULT_CITY_ID = 1L

const val DEFAULT_CITY_TITLE = "Москва"

val DEFAULT_CITY_LOCATION = LatLng(55.76f, 37.62f)

val DEFAULT_CITY = City(
    id = DEFAULT_CITY_ID,
    title = DEFAULT_CITY_TITLE,
    coordinates = DEFAULT_CITY_LOCATION,
    country = null,
    domainName = "msk"
)

/**
 * Its digitValue of 1 is below 1000, so CurrencyConfiguration.get picks RUBLE for it.
 */
val DEFAULT_CURRENCY = Currency(
    id = 1,
    symbol = "₽",
    digitValue = 1f,
    name = "Рубль",
    numberCode = 643,
    stringCode = "RUB",
    nominal = 1f,
    value = 1f
)
