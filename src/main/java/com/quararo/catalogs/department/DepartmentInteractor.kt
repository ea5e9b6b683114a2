package com.quararo.catalogs.department

import com.core.models.data.specialist.department.DepartmentEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
/**
 * Declares no members, so only the type itself is used, as the interactor's contract.
 */
interface DepartmentInteractor {
    /** A page of the stored departments whose name contains the query. */
    fun get(params: PaginationParams): Single<List<DepartmentEntity>>
}
