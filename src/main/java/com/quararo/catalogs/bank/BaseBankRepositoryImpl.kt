package com.quararo.catalogs.bank

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import io.reactivex.Single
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
    /** A page of banks from the server; they are kept in the box. */
    override fun get(params: PaginationParams): Single<List<BankEntity>> =
        http.getCatalogPage<BankEntity>("v1/catalogs/banks/list", params) {}
            .doOnSuccess { bankBox.put(it) }
            .map { it.toList() }

}
