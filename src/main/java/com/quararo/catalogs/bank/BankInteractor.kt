package com.quararo.catalogs.bank

/**
 * Bank catalog contract; declares no members, so any class satisfies it.
 */
interface BankInteractor {

}
