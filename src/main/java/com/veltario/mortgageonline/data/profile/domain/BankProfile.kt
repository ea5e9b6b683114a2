/*
 * Models a bank profile as either a filled Questionnaire, with its ticket and edit permission, or
 * Empty.
 */
package com.veltario.mortgageonline.data.profile.domain

sealed class BankProfile {
    class Questionnaire(
        val questionnaires: List<BankProfileQuestionnaire>,
        val ticket: BankProfileTicket,
        val isAllowedEditQuestionnaire: Boolean
    ) : BankProfile()

    object Empty : BankProfile()
}
