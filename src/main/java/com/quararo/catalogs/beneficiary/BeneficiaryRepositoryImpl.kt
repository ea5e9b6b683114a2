package com.quararo.catalogs.beneficiary

import com.core.models.data.beneficiary.BeneficiaryEntity
import com.core.models.di.BeneficiaryBox

import io.objectbox.Box

import network.Http

/**
 * Holds the BeneficiaryBox-qualified ObjectBox store and an Http client.
 */
class BeneficiaryRepositoryImpl(
    @BeneficiaryBox private val beneficiaryBox: Box<BeneficiaryEntity>,
    private val http: Http
) : BeneficiaryRepository {

}
