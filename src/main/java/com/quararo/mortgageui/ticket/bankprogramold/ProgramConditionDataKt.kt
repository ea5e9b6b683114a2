package com.quararo.mortgageui.ticket.bankprogramold

fun MutableList<ProgramConditionData>.addCondition(
        header: String, rate: String?, additionalConditions: String?, status: String?
) {
    var defaultParam = rate
    var defaultParamMeta: String? = null

    // For approved programs the rate becomes the meta line and the additional conditions the text
    if (status.isStatusApproved()) {
        defaultParamMeta = defaultParam
        defaultParam = additionalConditions
    }

    // Nothing is added when the chosen value is null, for example an approved program without
    // additional conditions.
    defaultParam?.let {
        add(ProgramConditionData(
                header, it, defaultParamMeta
        ))
    }
}

private fun String?.isStatusApproved(): Boolean = this == CreditShortStatus.APPROVED.key
