package com.quararo.catalogs.street

import com.core.models.data.street.Street
import io.reactivex.Single

/**
 * The contract StreetInteractorImpl implements. It is a different type from the space
 * StreetInteractor class.
 */
interface StreetInteractor {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): Single<List<Street>>
}
