package com.quararo.catalogs.district

import com.core.models.data.district.District
import io.reactivex.Single

/**
 * Declares no members, so only the type itself is used, as the interactor's contract.
 */
interface DistrictInteractor {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): Single<List<District>>
}
