package com.quararo.catalogs.beneficiary

/**
 * Receives its beneficiary repository through the constructor as the BeneficiaryRepository
 * interface.
 */
class BeneficiaryInteractorImpl(
    private val beneficiaryRepository: BeneficiaryRepository
) : BeneficiaryInteractor {

    companion object {

    }

}
