/*
 * Seven statuses, each with a label and a colour. DEAL and APPROVED show success, REWORK shows a
 * warning, and the three rejecting statuses show an error colour. NOT_SEND uses secondary text.
 */
package com.quararo.mortgageui.ticket.bankprogramold

import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc
import com.quararo.mortgageui.R

/**
 * A bank program's status in a mortgage ticket; key is the server's status value.
 */
enum class CreditStatus(val key: String, @StringRes val stringRes: Int, val colorDesc: ColorDesc) {
    /**
     * These keys, labels and colours match the same-named entries of CreditShortStatus.
     */
    NOT_SEND("not_send", R.string.mortgage_credit_status_not_send, ColorDesc.textSecondary),
    DEAL("deal", R.string.mortgage_credit_status_deal, ColorDesc.systemSuccess),
    APPROVED("approved", R.string.mortgage_credit_status_approved, ColorDesc.systemSuccess),
    REWORK("rework", R.string.mortgage_credit_status_rework, ColorDesc.systemWarning),
    NO_APPROVED("no_approved", R.string.mortgage_credit_status_no_approved, ColorDesc.systemError),
    /**
     * Both refusals share NO_APPROVED's colour and differ only in their text.
     */
    REFUSE_DEAL("refuse_deal", R.string.mortgage_credit_status_refuse_deal, ColorDesc.systemError),
    REFUSE_CLIENT("refuse_client", R.string.mortgage_credit_status_refuse_client, ColorDesc.systemError)
}
