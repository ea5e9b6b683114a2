/*
 * Builds banner and benefits-list content from ServiceCostBenefits entries. Entries are picked by
 * their place enum and, outside the builder flow, by a case-insensitive match of filterValue
 * inside each advantage's utpPlaceName. Banner text always comes from the first advantage of a
 * BANNER_* entry, while the button flag and the benefits list come from the FROM_BUILDER entry or
 * from general-place entries. Entries can also be mapped to a filter chip and checked for whether
 * they qualify as filters.
 */
package com.veltario.client.buisness.servicecost.servicecostbenefits

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi
import com.veltario.client.features.servicecost.enums.ServiceCostDescription
import com.veltario.client.features.servicecost.enums.ServiceCostFilter
import com.veltario.client.features.servicecost.enums.isGeneral

fun List<ServiceCostBenefits>.getBannerDescription(
    isFromBuilder: Boolean,
    filterValue: String,
): BannerDescription {
    val description: MortgageBlockAdvantages?
    val haveAdvantages: Boolean
    // In the builder flow, the text and the button flag come from different entries:
    // BANNER_BUILDER supplies the text, and FROM_BUILDER only decides whether any advantage
    // exists.
    if (isFromBuilder) {
        description =
            this.firstOrNull { it.place == ServiceCostDescription.BANNER_BUILDER }?.mortgageBlockAdvantages?.firstOrNull()

        haveAdvantages =
            this.firstOrNull { it.place == ServiceCostDescription.FROM_BUILDER }?.mortgageBlockAdvantages?.firstOrNull() != null
    } else {
        description =
            this.firstOrNull { it.place == ServiceCostDescription.BANNER_GENERAL }?.mortgageBlockAdvantages?.firstOrNull()
        // The button is enabled when any general-place entry has an advantage whose utpPlaceName
        // contains filterValue, ignoring case. For example, "rent" matches "Buy or RENT". An empty
        // filterValue matches every name, because contains("") is true.
        haveAdvantages = this.filter { it.place?.isGeneral() == true }.map { filteredList ->
            filteredList.mortgageBlockAdvantages.orEmpty().filter { advantages
                ->
                advantages.utpPlaceName.contains(other = filterValue, true)
            }
        }.any {
            it.isNotEmpty()
        }
    }

    // showBanner depends only on both title and text being non-blank, whatever isFromBuilder is.
    return BannerDescription(
        titleBenefits = description?.titleBenefits,
        textBenefits = description?.textBenefits,
        buttonEnabled = haveAdvantages,
        showBanner = description?.titleBenefits?.isNotBlank() == true && description.textBenefits?.isNotBlank() == true
    )
}

fun List<ServiceCostBenefits>.getBenefitsDescription(
    isFromBuilder: Boolean,
    filterValue: String
): BenefitsDescription {
    val benefitsList: MutableList<MortgageBlockAdvantages> = arrayListOf()
    val haveAllAdvantages: Boolean
    if (isFromBuilder) {
        val description =
            this.firstOrNull { it.place == ServiceCostDescription.FROM_BUILDER }?.mortgageBlockAdvantages.orEmpty()

        haveAllAdvantages = true
        benefitsList.addAll(description)
    } else {
        // This is true when fewer than two general entries have non-empty advantages, so zero or
        // one such entry gives true and two or more give false.
        haveAllAdvantages = this.filter {
            it.place?.isGeneral() == true && it.mortgageBlockAdvantages.orEmpty().isNotEmpty()
        }.size < 2

        // Matching advantages are appended in the order their general entries appear, and the same
        // advantage from different entries is kept each time.
        this.filter { it.place?.isGeneral() == true }.map { filteredList ->
            filteredList.mortgageBlockAdvantages.orEmpty().filter { advantages
                ->
                advantages.utpPlaceName.contains(other = filterValue, true)
            }
        }.forEach { benefitsList.addAll(it) }
    }

    return BenefitsDescription(
        haveAllAdvantages,
        benefitsList
    )

}

/**
 * The chip label is the string resource for the lowercased place name. A null place gives an empty
 * label and falls back to position 1.
 */
fun ServiceCostBenefits.toFilterUi(resourceManager: ResourceManager) = ServiceCostFilterUi(
        actionFilter = this.place?.name?.lowercase()
            ?.let { ServiceCostFilter.getValue(it).run(resourceManager::getString) }.orEmpty(),
        position = this.place?.name?.lowercase()?.let { ServiceCostFilter.getPosition(it) }
            ?: 1
    )

fun ServiceCostBenefits.checkFilterForServiceCost(
    isFromBuilder: Boolean
) = when {
    // Entries without advantages are never filterable, and this is checked before the builder and
    // general flows are told apart.
    this.mortgageBlockAdvantages.isNullOrEmpty() -> false
    isFromBuilder -> this.place == ServiceCostDescription.FROM_BUILDER
    else -> this.place in listOf(
        ServiceCostDescription.SELL_OR_LEASE,
        ServiceCostDescription.BUY_OR_RENT
    )
}
