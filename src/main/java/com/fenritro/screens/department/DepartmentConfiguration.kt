/*
 * Supplies the department picker's settings and loads its rows: multi-choice mode on a single
 * page.
 */
package com.fenritro.screens.department

import com.core.stuffs.pagination.PaginationParams
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.quararo.catalogs.department.DepartmentInteractor
import com.fenritro.R.string as STR
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration

import io.reactivex.Single

class DepartmentConfiguration(
    private val departmentInteractor: DepartmentInteractor,
    override val params: DepartmentParams
) : Configuration<DepartmentParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = STR.shared_department
    override val hintRes = titleRes
    override val isSinglePage = true

    /**
     * The page index is ignored. One request with the fixed values 10000 and 0 plus the query
     * fetches the departments. Each becomes a checkable cell keyed by its id, and a missing name
     * is shown as an empty string.
     */
    override fun requestPage(index: Int, query: String): Single<List<Any>> =
        departmentInteractor.get(
            PaginationParams(
                10000,
                0,
                query
            )
        ).map { departments ->
            departments.map {
                CheckCellElement(
                    id = it.id,
                    firstText = it.name.orEmpty()
                )
            }
        }
}
