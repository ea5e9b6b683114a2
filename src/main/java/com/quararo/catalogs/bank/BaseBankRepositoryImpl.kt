package com.quararo.catalogs.bank

import com.core.models.data.bank.BankEntity
import com.core.models.di.BankBox

import io.objectbox.Box

import network.Http

/**
 * Open for subclassing; holds the BankBox-qualified ObjectBox store and an Http client.
 */
open class BaseBankRepositoryImpl(
    @BankBox private val bankBox: Box<BankEntity>,
    private val http: Http
) : BankRepository {

}
