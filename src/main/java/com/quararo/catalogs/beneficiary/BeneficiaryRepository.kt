package com.quararo.catalogs.beneficiary

/**
 * Beneficiary storage contract; declares no members, so implementations owe nothing.
 */
interface BeneficiaryRepository {

}
