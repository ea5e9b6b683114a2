package com.quararo.catalogs.currency

import com.core.models.data.currency.Currency
import io.reactivex.Single

/**
 * Currency catalog contract.
 */
interface CurrencyInteractor {

    /** The currency of the city's country; a city without one gives an empty Currency(). */
    fun getByCityId(cityId: Long): Currency

    fun get(): Single<List<Currency>>

    /** getByCityId for reactive chains, read when subscribed. */
    fun singleGetByCityId(cityId: Long): Single<Currency> = Single.fromCallable { getByCityId(cityId) }
}
