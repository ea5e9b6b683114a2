package com.quararo.parsecatalogs.offices

import com.veltario.models.data.offices.OfficeSpace
import io.reactivex.Single
/**
 * Reads the Space offices catalog.
 */
interface OfficeSpaceInteractor {
    /** The stored Space offices. */
    fun singleGet(): Single<List<OfficeSpace>>
}
