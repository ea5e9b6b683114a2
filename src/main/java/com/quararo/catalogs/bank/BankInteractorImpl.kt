package com.quararo.catalogs.bank

/**
 * Requires a BankRepositoryImpl as its repository, not the BankRepository interface.
 */
class BankInteractorImpl(
    private val bankRepository: BankRepositoryImpl
) : BankInteractor {

    companion object {

    }

}
