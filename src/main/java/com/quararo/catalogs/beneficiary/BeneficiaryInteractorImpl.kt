/*
 * Beneficiary interactor whose get returns the repository's Single as it is, with no caching or
 * transformation.
 */
package com.quararo.catalogs.beneficiary

import com.core.models.data.beneficiary.BeneficiaryEntity
import io.reactivex.Single
class BeneficiaryInteractorImpl(
    private val beneficiaryRepository: BeneficiaryRepository
) : BeneficiaryInteractor {
    override fun get(): Single<List<BeneficiaryEntity>> = beneficiaryRepository.get()

    companion object {

    }

}
