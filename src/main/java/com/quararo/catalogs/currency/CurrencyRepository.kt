package com.quararo.catalogs.currency

import com.core.models.data.currency.Currency
import io.reactivex.Single

/**
 * Currency storage contract: the stored currencies.
 */
interface CurrencyRepository {

    fun get(): Single<List<Currency>>


}
