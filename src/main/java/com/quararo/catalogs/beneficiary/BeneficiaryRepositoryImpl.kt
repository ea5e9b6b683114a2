/*
 * Loads the beneficiary catalog from the server in one request and writes the received entities
 * into the ObjectBox box before emitting them as a list.
 */
package com.quararo.catalogs.beneficiary

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import io.reactivex.Single
import com.core.models.data.beneficiary.BeneficiaryEntity
import com.core.models.di.BeneficiaryBox

import io.objectbox.Box

import network.Http

class BeneficiaryRepositoryImpl(
    @BeneficiaryBox private val beneficiaryBox: Box<BeneficiaryEntity>,
    private val http: Http
) : BeneficiaryRepository {
    /** The whole catalog from the server, kept in the box. */
    override fun get(): Single<List<BeneficiaryEntity>> =
        http.getCatalogPage<BeneficiaryEntity>("v1/catalogs/beneficiaries/list", PaginationParams(ALL, 0)) {}
            .doOnSuccess { beneficiaryBox.put(it) }
            .map { it.toList() }

    private companion object {
        /**
         * Used as the first PaginationParams argument, with 0 as the second, for the only request
         * get makes.
         */
        const val ALL = 1000
    }

}
