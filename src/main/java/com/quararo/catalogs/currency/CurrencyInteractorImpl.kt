/*
 * Finds a city's currency through CityInteractor and passes listing all currencies to the
 * repository.
 */
package com.quararo.catalogs.currency

import io.reactivex.Single

import com.core.models.data.currency.Currency
import com.quararo.catalogs.city.CityInteractor

class CurrencyInteractorImpl(
    private val currencyRepository: CurrencyRepository,
    private val cityInteractor: CityInteractor
) : CurrencyInteractor {

    /**
     * An unknown city or a null link on the way to the currency gives an empty Currency().
     */
    override fun getByCityId(cityId: Long): Currency =
        cityInteractor.getById(cityId)?.country?.currency ?: Currency()

    override fun get(): Single<List<Currency>> = currencyRepository.get()
}
