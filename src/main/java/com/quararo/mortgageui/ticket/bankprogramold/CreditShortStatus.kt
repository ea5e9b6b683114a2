package com.quararo.mortgageui.ticket.bankprogramold

import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc
import com.quararo.mortgageui.R

/**
 * A bank program's status as the old bank program screen shows it; key is the server's value.
 */
enum class CreditShortStatus(val key: String, @StringRes val stringRes: Int, val colorDesc: ColorDesc) {
    NOT_SEND("not_send", R.string.mortgage_credit_status_not_send, ColorDesc.textSecondary),
    APPROVED("approved", R.string.mortgage_credit_status_approved, ColorDesc.systemSuccess),
    REWORK("rework", R.string.mortgage_credit_status_rework, ColorDesc.systemWarning),
    NO_APPROVED("no_approved", R.string.mortgage_credit_status_no_approved, ColorDesc.systemError)
}
