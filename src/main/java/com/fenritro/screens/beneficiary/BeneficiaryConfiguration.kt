/*
 * Offers single choice of a beneficiary from a list that is loaded whole and filtered on the
 * device. BeneficiaryInteractor.get supplies every entry on each call, then names are matched
 * against the query and turned into radio cells keyed by id. A Toothpick factory builds the
 * configuration.
 */
package com.fenritro.screens.beneficiary

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.beneficiary.BeneficiaryInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a beneficiary.
 */
class BeneficiaryConfiguration(
    private val beneficiaryInteractor: BeneficiaryInteractor,
    override val params: BeneficiaryParams
) : Configuration<BeneficiaryParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_beneficiary
    override val hintRes: Int? = titleRes
    /**
     * Set true here; requestPage ignores page and returns the whole filtered list every time.
     */
    override val isSinglePage = true

    /**
     * The match ignores case, so "fund" keeps "Pension Fund". An empty query keeps every entry. A
     * null name counts as "" for both matching and the label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        beneficiaryInteractor.get()
            .map { list -> list.filter { it.name.orEmpty().contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `BeneficiaryConfiguration$$Factory` : Factory<BeneficiaryConfiguration> {

    override fun createInstance(scope: Scope): BeneficiaryConfiguration = getTargetScope(scope).run {
        BeneficiaryConfiguration(
            getInstance(BeneficiaryInteractor::class.java),
            getInstance(BeneficiaryParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
