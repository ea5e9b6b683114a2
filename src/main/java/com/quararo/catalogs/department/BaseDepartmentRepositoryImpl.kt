/*
 * Pages through stored departments whose name contains the query, in any letter case.
 */
package com.quararo.catalogs.department

import com.core.stuffs.pagination.PaginationParams
import com.core.models.data.specialist.department.DepartmentEntity_
import io.objectbox.query.QueryBuilder
import io.reactivex.Single
import com.core.models.data.specialist.department.DepartmentEntity
import com.core.models.di.DepartmentBox

import io.objectbox.Box

open class BaseDepartmentRepositoryImpl(
	@DepartmentBox private val departmentBox: Box<DepartmentEntity>
): DepartmentRepository {
    /**
     * The box is read only on subscription. Offset and limit pass to find as longs, so offset 20
     * with limit 10 returns matches 21 to 30; the query is closed by use.
     */
    override fun get(params: PaginationParams): Single<List<DepartmentEntity>> = Single.fromCallable {
        departmentBox.query().contains(DepartmentEntity_.name, params.query, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().use { it.find(params.offset.toLong(), params.limit.toLong()) }
    }
}
