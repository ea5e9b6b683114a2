/*
 * Hands department page lookups to the injected repository and returns its Single as is, so paging
 * and filtering are decided there.
 */
package com.quararo.catalogs.department

import com.core.models.data.specialist.department.DepartmentEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
class DepartmentInteractorImpl(
	private val departmentRepository: DepartmentRepository
): DepartmentInteractor {
    override fun get(params: PaginationParams): Single<List<DepartmentEntity>> = departmentRepository.get(params)
}
