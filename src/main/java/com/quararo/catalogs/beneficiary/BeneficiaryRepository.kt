/*
 * Storage contract that yields the beneficiary catalog as one list.
 */
package com.quararo.catalogs.beneficiary

import com.core.models.data.beneficiary.BeneficiaryEntity
import io.reactivex.Single
interface BeneficiaryRepository {
    fun get(): Single<List<BeneficiaryEntity>>

}
