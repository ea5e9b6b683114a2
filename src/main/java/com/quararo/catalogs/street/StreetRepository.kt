package com.quararo.catalogs.street

import com.core.models.data.street.Street
import io.reactivex.Single

/**
 * Implemented by BaseStreetRepositoryImpl. StreetInteractorImpl depends on this interface, not on
 * the open class.
 */
interface StreetRepository {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): Single<List<Street>>
}
