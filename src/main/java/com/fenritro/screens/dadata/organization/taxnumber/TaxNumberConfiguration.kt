/*
 * Works like the organization-name selector but lists organizations by inn alone. requestPage
 * fetches matches for the query and keeps all of them in values. It drops those whose inn is null
 * and shows each remaining inn as item text. sendResult broadcasts the first kept organization
 * whose inn equals the picked text, under the params' result code.
 */
package com.fenritro.screens.dadata.organization.taxnumber

import com.core.models.data.dadata.organizations.Organization
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.dadata.organizations.OrganizationsInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.simpleconfiguration.SimpleConfiguration

import io.reactivex.Single

class TaxNumberConfiguration(
    private val organizationsInteractor: OrganizationsInteractor,
    override val params: TaxNumberParams
) : SimpleConfiguration<TaxNumberParams>() {

    /**
     * Holds every fetched organization, including those without an inn, and is only appended to
     * across queries.
     */
    private var values = mutableListOf<Organization>()

    override val titleRes = params.titleRes ?: R.string.shared_tax_number

    override val isSinglePage = true

    private val mode = ChoiceMode.SINGLE_WITH_EXIT

    private val placeholderRes = R.string.shared_text_enter

    override fun requestPage(page: Int, query: String): Single<List<SimpleSelectorItem>> =
        organizationsInteractor.get(query)
            .doOnSuccess { values.addAll(it) }
            .map { organizations ->
                organizations.mapNotNull<Organization, Organization> {
                    if (it.inn != null) {
                        it
                    } else {
                        null
                    }
                }
            }
            .map { organizations ->
                organizations.map {
                    SimpleSelectorItem(it.inn)
                }
            }

    override fun sendResult(selectedValue: SimpleSelectorItem) {
        // Organizations sharing an inn cannot be told apart, so the one added first is sent. With
        // no match, nothing is sent.
        values.firstOrNull { organization ->
            organization.inn == selectedValue.text
        }?.let { organization ->
            ResultBroadcasters.sendResult(params.resultCode, organization)
        }
    }
}
