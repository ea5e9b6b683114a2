package com.quararo.catalogs.currency

import com.core.models.data.currency.Currency

/**
 * Currency catalog contract.
 */
interface CurrencyInteractor {

    /** The currency of the city's country; a city without one gives an empty Currency(). */
    fun getByCityId(cityId: Long): Currency
}
