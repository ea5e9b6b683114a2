/*
 * Turns the department catalog, searched by the typed query, into check cells for a multi-choice
 * list. A Toothpick factory builds the configuration from the catalog interactor and params in the
 * given scope.
 */
package com.fenritro.spacescreens.department

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.space.CatalogsInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several departments of the company.
 */
class DepartmentConfiguration(
    private val catalogsInteractor: CatalogsInteractor,
    override val params: DepartmentParams
) : Configuration<DepartmentParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_department
    /**
     * The search hint reuses the title string.
     */
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * Every call returns the whole matching list and does not use page; a department with no name
     * gets an empty label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        catalogsInteractor.getDepartment(query)
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name.orEmpty()) } }
}

class `DepartmentConfiguration$$Factory` : Factory<DepartmentConfiguration> {

    override fun createInstance(scope: Scope): DepartmentConfiguration = getTargetScope(scope).run {
        DepartmentConfiguration(
            getInstance(CatalogsInteractor::class.java),
            getInstance(DepartmentParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false: there is no singleton or scope annotation, so a new configuration is
     * built for each request.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
