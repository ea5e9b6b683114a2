/*
 * Declares one paged department lookup whose entities arrive in an RxJava Single.
 */
package com.quararo.catalogs.department

import com.core.models.data.specialist.department.DepartmentEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
interface DepartmentRepository {
    fun get(params: PaginationParams): Single<List<DepartmentEntity>>
}
