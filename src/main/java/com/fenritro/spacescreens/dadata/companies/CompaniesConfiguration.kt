/*
 * Sets up a single-choice list of the companies that companiesInteractor.search finds for the
 * query, and the Toothpick factory that builds it. requestPage stores the found companies in the
 * companies field and numbers the rows by position. Each row shows the name, or empty text when it
 * is null, with the inn as meta text. mapResult turns the chosen position back into the stored
 * company.
 */
package com.fenritro.spacescreens.dadata.companies

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.space.companies.CompaniesInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.models.data.dadata.companies.Company
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a company suggested for the query; the chosen company itself goes back.
 */
class CompaniesConfiguration(
    private val companiesInteractor: CompaniesInteractor,
    override val params: CompaniesParams
) : Configuration<CompaniesParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_organization_name
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    private var companies: List<Company> = emptyList()

    /**
     * The page number is not used; each successful search replaces companies, so row ids refer to
     * the latest result.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        companiesInteractor.search(query)
            .doOnSuccess { companies = it }
            .map<List<Any>> { list ->
                list.mapIndexed { index, company -> RadioCellElement(index.toLong(), company.name.orEmpty(), metaText = company.inn) }
            }

    /**
     * With result [1], the second stored company comes back. An empty result or an id past the end
     * throws inside fromCallable, so the Single fails instead of the call.
     */
    override fun mapResult(result: List<Long>): Single<Any> =
        Single.fromCallable { companies[result.first().toInt()] }
}

class `CompaniesConfiguration$$Factory` : Factory<CompaniesConfiguration> {

    override fun createInstance(scope: Scope): CompaniesConfiguration = getTargetScope(scope).run {
        CompaniesConfiguration(
            getInstance(CompaniesInteractor::class.java),
            getInstance(CompaniesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
