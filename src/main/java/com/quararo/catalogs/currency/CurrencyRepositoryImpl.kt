/*
 * Feeds the CurrencyEntity box picked by the @CurrencyBox qualifier into
 * BaseCurrencyRepositoryImpl, adding no behaviour of its own.
 */
package com.quararo.catalogs.currency

import com.core.models.data.currency.CurrencyEntity
import com.core.models.di.CurrencyBox
import io.objectbox.Box
import javax.inject.Inject

class CurrencyRepositoryImpl @Inject constructor(
  @CurrencyBox
  currencyBox: Box<CurrencyEntity>
) : BaseCurrencyRepositoryImpl(currencyBox)
