package com.quararo.catalogs.currency

/**
 * Currency catalog contract; declares no members, so any class satisfies it.
 */
interface CurrencyInteractor {

}
