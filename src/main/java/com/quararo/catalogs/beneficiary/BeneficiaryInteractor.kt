package com.quararo.catalogs.beneficiary

/**
 * Beneficiary catalog contract; declares no members, so any class satisfies it.
 */
interface BeneficiaryInteractor {

}
