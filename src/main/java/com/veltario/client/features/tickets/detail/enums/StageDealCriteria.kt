/*
 * Pairs each deal criterion with title, text and icon resources, and builds the ordered criterion
 * lists shown for each kind of deal stage. Each entry holds three resource ids that a view reads
 * to render one row. The companion functions pick and order entries for a buy or sell estate deal,
 * a new-complex deal, and the agreement stage on each side. Two builders take a mortgage flag and
 * return mutable lists so that the mortgage step can be put first. The rest return fixed read-only
 * lists.
 */
package com.veltario.client.features.tickets.detail.enums

import com.veltario.client.R

/**
 * titleRes and textRes are string resource ids and iconRes is a drawable id, all stored as plain
 * Int values.
 */
enum class StageDealCriteria(
    val titleRes: Int,
    val textRes: Int,
    val iconRes: Int
) {
    MORTGAGE_AGREEMENT(
        titleRes = R.string.shared_mortgage_agreement,
        textRes = R.string.ticket_signing_agreement_with_bank_for_mortgage,
        iconRes = R.drawable.ic_account_balance
    ),
    MAIN_AGREEMENT_SELL(
        titleRes = R.string.shared_main_agreement,
        textRes = R.string.ticket_signing_buy_sell_agreement,
        iconRes = R.drawable.ic_description
    ),
    /**
     * Shares its title and icon with SETTLEMENTS_WITH_SELLER and SETTLEMENTS_WITH_DEVELOPER, so
     * only the text tells these three rows apart.
     */
    SETTLEMENTS_WITH_BUYER(
        titleRes = R.string.shared_settlements,
        textRes = R.string.ticket_final_account_with_buyer_signing,
        iconRes = R.drawable.ic_payments
    ),
    /**
     * Has the same title as MAIN_AGREEMENT_SELL but a shorter text and a different icon; only
     * getEstateDealSell uses this entry.
     */
    MAIN_AGREEMENT_SELL_SIMPLE(
        titleRes = R.string.shared_main_agreement,
        textRes = R.string.ticket_signing_buy_sell_agreement_simple,
        iconRes = R.drawable.ic_edit
    ),
    DOCS_TRANSFER_TO_MFC(
        titleRes = R.string.shared_docs_transfer_to_mfc,
        textRes = R.string.ticket_pay_state_duty_and_transfer_docs,
        iconRes = R.drawable.ic_grading
    ),
    /**
     * Uses the same icon as RECIEVING_DOCS_FROM_GOV_AGENCIES but its own title and text; the buy
     * estate list uses this entry and the sell list uses the other.
     */
    RECIEVING_DOCS_FROM_GOV_STRUCTS(
        titleRes = R.string.shared_recieving_docs_from_gov_structs,
        textRes = R.string.ticket_receiving_estate_docs_in_own,
        iconRes = R.drawable.ic_verified_user
    ),
    RECIEVING_DOCS_FROM_GOV_AGENCIES(
        titleRes = R.string.shared_recieving_docs_from_gov_agencies,
        textRes = R.string.ticket_receiving_estate_docs_on_remove,
        iconRes = R.drawable.ic_verified_user
    ),
    SETTLEMENTS_WITH_SELLER(
        titleRes = R.string.shared_settlements,
        textRes = R.string.ticket_final_account_with_seller_signing,
        iconRes = R.drawable.ic_payments
    ),
    PAY_SERVICES_COMPANY(
        titleRes = R.string.shared_pay_services_company,
        textRes = R.string.ticket_pay_realtor_services_after_services,
        iconRes = R.drawable.ic_percent
    ),
    SECURITY_CHECK_SIDES_DEAL(
        titleRes = R.string.ticket_security_check_sides_deal,
        textRes = R.string.ticket_you_collect_docs_attach_online,
        iconRes = R.drawable.ic_lock
    ),
    PRELIMINARY_AGREEMENT(
        titleRes = R.string.shared_preliminary_agreement,
        textRes = R.string.ticket_our_specialists_prepare_and_give_to,
        iconRes = R.drawable.ic_description
    ),
    RECEIVING_PREPAY(
        titleRes = R.string.shared_receiving_prepay,
        textRes = R.string.ticket_you_recieve_prepay_from_buyer_and_sign,
        iconRes = R.drawable.ic_payments
    ),
    TRANSFER_OF_FUNDS_TO_THE_SELLER(
        titleRes = R.string.ticket_transfer_of_funds_to_the_seller,
        textRes = R.string.ticket_you_transfer_prepay_and_sign,
        iconRes = R.drawable.ic_attach_money
    ),
    PROPERTY_VALUATION(
        titleRes = R.string.shared_property_valuation,
        textRes = R.string.ticket_you_need_evaluate_estate_and_insurance,
        iconRes = R.drawable.ic_cost_estimate
    ),
    DOCUMENTS_PREPARATION(
        titleRes = R.string.electronic_reg_documents_preparation,
        textRes = R.string.ticket_we_provide_list_required_docs_to_sign,
        iconRes = R.drawable.ic_file_copy
    ),
    SETTLEMENTS_WITH_DEVELOPER(
        titleRes = R.string.shared_settlements,
        textRes = R.string.ticket_settlement_with_developer,
        iconRes = R.drawable.ic_payments
    );

    companion object {
        /**
         * Returns five steps, or six when hasMortgage is true, because MORTGAGE_AGREEMENT is then
         * inserted at index 0 and so always comes first. For example, true gives
         * MORTGAGE_AGREEMENT, MAIN_AGREEMENT_SELL, DOCS_TRANSFER_TO_MFC,
         * RECIEVING_DOCS_FROM_GOV_STRUCTS, SETTLEMENTS_WITH_SELLER, PAY_SERVICES_COMPANY.
         */
        fun getEstateDealBuy(hasMortgage: Boolean): MutableList<StageDealCriteria> {
            return mutableListOf(
                MAIN_AGREEMENT_SELL,
                DOCS_TRANSFER_TO_MFC,
                RECIEVING_DOCS_FROM_GOV_STRUCTS,
                SETTLEMENTS_WITH_SELLER,
                PAY_SERVICES_COMPANY
            ).apply {
                if (hasMortgage) {
                    add(0, MORTGAGE_AGREEMENT)
                }
            }
        }

        /**
         * Four fixed steps; unlike getAgreementBuy, it has RECEIVING_PREPAY in place of
         * TRANSFER_OF_FUNDS_TO_THE_SELLER and no PROPERTY_VALUATION.
         */
        fun getAgreementSell(): List<StageDealCriteria> {
            return listOf(
                SECURITY_CHECK_SIDES_DEAL,
                PRELIMINARY_AGREEMENT,
                RECEIVING_PREPAY,
                DOCUMENTS_PREPARATION
            )
        }

        /**
         * Follows the same mortgage rule as getEstateDealBuy over a two-step list, so true yields
         * three items and false yields two.
         */
        fun getNewComplexDeal(hasMortgage: Boolean): MutableList<StageDealCriteria> {
            return mutableListOf(
                MAIN_AGREEMENT_SELL,
                SETTLEMENTS_WITH_DEVELOPER
            ).apply {
                if (hasMortgage) {
                    add(0, MORTGAGE_AGREEMENT)
                }
            }
        }

        /**
         * Sell-side counterpart of getEstateDealBuy with no mortgage option. It uses the simple
         * agreement, the agencies documents step and settlement with the buyer instead.
         */
        fun getEstateDealSell(): List<StageDealCriteria> {
            return listOf(
                MAIN_AGREEMENT_SELL_SIMPLE,
                DOCS_TRANSFER_TO_MFC,
                RECIEVING_DOCS_FROM_GOV_AGENCIES,
                SETTLEMENTS_WITH_BUYER,
                PAY_SERVICES_COMPANY
            )
        }

        /**
         * Five steps ending with PROPERTY_VALUATION, which appears in no other list.
         */
        fun getAgreementBuy(): List<StageDealCriteria> {
            return listOf(
                SECURITY_CHECK_SIDES_DEAL,
                PRELIMINARY_AGREEMENT,
                TRANSFER_OF_FUNDS_TO_THE_SELLER,
                DOCUMENTS_PREPARATION,
                PROPERTY_VALUATION
            )
        }
    }
}
