package com.veltario.models.data.dadata.companies

import com.veltario.models.data.dadata.banks.Bank

/**
 * Mirrors CompaniesResponse minus paymentAccount; every field is nullable, including name.
 */
data class Company(
    val companyId: Long?,
    val name: String?,
    val inn: String?,
    val dadataAddress: String?,
    val ogrn: String?,
    val okpo: String?,
    val kpp: String?,
    val okved: String?,
    val bankCheckingAccount: String?,
    val bank: Bank?
)
