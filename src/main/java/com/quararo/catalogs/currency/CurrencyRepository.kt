package com.quararo.catalogs.currency

/**
 * Currency storage contract; declares no members, so implementations owe nothing.
 */
interface CurrencyRepository {

}
