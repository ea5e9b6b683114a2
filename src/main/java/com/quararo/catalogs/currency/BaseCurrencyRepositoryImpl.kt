/*
 * Reads every stored currency from the ObjectBox box when the Single is subscribed and maps each
 * entity to the domain Currency type.
 */
package com.quararo.catalogs.currency

import com.core.models.data.currency.Currency
import io.reactivex.Single

import com.core.models.data.currency.CurrencyEntity
import com.core.models.di.CurrencyBox

import io.objectbox.Box

open class BaseCurrencyRepositoryImpl(
    @CurrencyBox private val currencyBox: Box<CurrencyEntity>,
) : CurrencyRepository {

    /** All the stored currencies, read when subscribed. */
    override fun get(): Single<List<Currency>> = Single.fromCallable { currencyBox.all.map { it.toDomain() } }

}
