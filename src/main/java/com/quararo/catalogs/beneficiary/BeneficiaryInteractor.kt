/*
 * Contract for loading the full beneficiary catalog as one list.
 */
package com.quararo.catalogs.beneficiary

import com.core.models.data.beneficiary.BeneficiaryEntity
import io.reactivex.Single
interface BeneficiaryInteractor {
    fun get(): Single<List<BeneficiaryEntity>>

}
