/*
 * Supplies a single-choice bank picker: each requested page of banks is kept locally and shown as
 * radio cells, and the chosen id is later turned back into the kept Bank object. requestPage must
 * have loaded a bank before mapResult can return it, since mapResult only searches banks already
 * loaded.
 */
package com.fenritro.spacescreens.bank

import com.core.stuffs.pagination.PaginationParams
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.models.data.bank.Bank
import com.quararo.mortgage.bank.MortgageBankInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import io.reactivex.Single

class BankConfiguration(
        private val mortgageBankInteractor: MortgageBankInteractor,
        override val params: BankParams
) : Configuration<BankParams>() {

    override val mode: ChoiceMode = ChoiceMode.SINGLE_WITH_EXIT

    override val titleRes: Int = R.string.shared_bank

    override val hintRes: Int? = R.string.shared_bank

    private val bankList: MutableList<Bank> = mutableListOf()

    override fun requestPage(page: Int, query: String): Single<List<Any>> {
        // Page size is fixed at 15. The raw banks are stored before mapping so that mapResult can
        // find them by id.
        return mortgageBankInteractor.getBanks(PaginationParams.create(page, 15, query)).doOnSuccess { bankList.addAll(it) }
                .map { banks -> banks.map { RadioCellElement(it.id, it.name) } }
    }

    override fun mapResult(result: List<Long>): Single<Any> {
        return Single.fromCallable {
            // Only the first id is used. An empty result makes first() throw, and fromCallable
            // delivers that as an error.
            bankList.find { it.id == result.first() }
        }
    }
}
