package com.quararo.catalogs.district

import com.core.models.data.district.District
import io.reactivex.Single

/**
 * Declares no members; implementations pick their own sources behind this type.
 */
interface DistrictRepository {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): Single<List<District>>
}
