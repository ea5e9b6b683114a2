/*
 * Turns search text into a single page of organizations for a selector and maps a picked item back
 * to its organization. requestPage asks the interactor for matches, keeps them in values and shows
 * each one by name with its full address as subtext. sendResult then looks for a kept organization
 * with that same name and address and broadcasts it under the params' result code.
 */
package com.fenritro.screens.dadata.organization.name

import com.core.models.data.dadata.organizations.Organization
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.dadata.organizations.OrganizationsInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.simpleconfiguration.SimpleConfiguration

import io.reactivex.Single

class OrganizationNameConfiguration(
    private val organizationsInteractor: OrganizationsInteractor,
    override val params: OrganizationNameParams
) : SimpleConfiguration<OrganizationNameParams>() {

    /**
     * Only ever appended to, so organizations from earlier queries can still be matched in
     * sendResult.
     */
    private var values = mutableListOf<Organization>()

    override val titleRes = params.titleRes ?: R.string.shared_organization_name

    override val isSinglePage = true

    private val mode = ChoiceMode.SINGLE_WITH_EXIT

    private val placeholderRes = R.string.shared_text_enter

    override fun requestPage(page: Int, query: String): Single<List<SimpleSelectorItem>> =
        organizationsInteractor.get(query)
            .doOnSuccess { values.addAll(it) }
            .map { organizations ->
                organizations.map {
                    SimpleSelectorItem(
                        text = it.name,
                        subText = it.address.full
                    )
                }
            }

    override fun sendResult(selectedValue: SimpleSelectorItem) {
        // Nothing is sent when no kept organization matches. When several match, the one added
        // first is sent.
        values.firstOrNull { organization ->
            organization.name == selectedValue.text &&
                organization.address.full == selectedValue.subText
        }?.let { organization ->
            ResultBroadcasters.sendResult(params.resultCode, organization)
        }
    }
}
