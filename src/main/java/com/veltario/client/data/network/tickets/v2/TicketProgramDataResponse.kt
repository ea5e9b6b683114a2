/*
 * Converts a ticket bank program record, read from JSON by Gson, into the domain
 * TicketBankProgram. Values arrive as nullable strings. toTicketBankProgram copies them across and
 * flattens the nested bank and program objects. It drops approved values equal to "0" and asks
 * getCommentFromBroker for the comment that matches the status.
 */
package com.veltario.client.data.network.tickets.v2

import com.core.models.data.ticket.client.mortgage.TicketBankProgram
import com.quararo.mortgageui.ticket.bankprogramold.CreditStatus
import com.google.gson.annotations.SerializedName

/**
 * Every value is kept as the sent string; only id and avanse become numbers, and that happens in
 * toTicketBankProgram.
 */
data class TicketProgramDataResponse(
	@SerializedName("id") val id: String?,

	@SerializedName("program_id") val programId: String?,

	@SerializedName("status") val status: String?,

	@SerializedName("years") val years: String?,

	@SerializedName("avanse_rub") val avanseRub: String?,

	@SerializedName("sum") val sum: String?,

	@SerializedName("credit") val credit: String?,

	@SerializedName("avanse") val avanse: String?,

	@SerializedName("percent") val percent: String?,

	@SerializedName("monthly_payment") val monthlyPayment: String?,

	@SerializedName("set_id") val setId: String?,

	@SerializedName("date_approved") val dateApproved: String?,

	@SerializedName("date_end_approved") val dateEndApproved: String?,

	@SerializedName("approved_years") val approvedYears: String?,

	@SerializedName("approved_avanse_rub") val approvedAvanseRub: String?,

	@SerializedName("approved_avanse_percent") val approvedAvansePrecent: String?,

	@SerializedName("approved_percent") val approvedPercent: String?,

	@SerializedName("payment_bank") val approvedMonthlyPayment: String?,

	@SerializedName("approved_comment") val approvedComment: String?,

	@SerializedName("rework_comment") val reworkComment: String?,

	@SerializedName("refuse_comment") val refuseComment: String?,

	@SerializedName("noapproved_comment") val noapprovedComment: String?,

	@SerializedName("iBankProg") val bankProgram: BankProgramResponse?,

	@SerializedName("iprograms") val programInfo: ProgramInfoResponse?,
) {
	fun toTicketBankProgram(currencySymbol: String): TicketBankProgram {
		// A non-numeric id makes toLong throw, while a missing id becomes 0. An approved value of
		// "0" counts as unset, so approvedYears "0" gives null and "15" stays "15". isActive is
		// true for "1", false for any other value and true when active is absent. summ takes
		// credit, and approvedSumm takes sum.
		return TicketBankProgram(
			id = this.id?.toLong() ?: 0L,
			setId = this.setId,
			currencySymbol = currencySymbol,
			bankLogoPng = this.bankProgram?.bank?.bankImage,
			bankLogoSvg = this.bankProgram?.bank?.bankImageRoundUri,
			bankLogoSvgBackground = this.bankProgram?.bank?.headerColor,
			bankName = this.bankProgram?.bank?.bankName,
			dateApproved = this.dateApproved,
			dateEndApproved = this.dateEndApproved,
			programText = this.programInfo?.programText,
			bankRate = this.percent,
			approvedBankRate = if (approvedPercent != "0") this.approvedPercent else null,
			status = this.status,
			isActive = this.programInfo?.active?.let { it == "1" } ?: true,
			summ = this.credit,
			approvedSumm = this.sum,
			approvedAvance = if (approvedAvanseRub != "0") this.approvedAvanseRub else null,
			avance = this.avanseRub,
			avancePercent = this.avanse?.toIntOrNull(),
			years = this.years,
			approvedYears = if (approvedYears != "0") this.approvedYears else null,
			monthlyPayment = this.monthlyPayment,
			approvedMonthlyPayment = if (approvedMonthlyPayment != "0" && status == "approved") {
				// The value is used only when status equals "approved" and the value is not "0".
				this.approvedMonthlyPayment
			} else {
				null
			},
			comment = getCommentFromBroker()?.takeIf { it.isNotBlank() },
		)
	}

	/**
	 * Both refusal statuses share refuseComment; deal and unlisted statuses give null. The caller
	 * then drops blank comments.
	 */
	private fun getCommentFromBroker(): String? {
		return when (status) {
			CreditStatus.DEAL.key -> null
			CreditStatus.APPROVED.key -> approvedComment
			CreditStatus.REWORK.key -> reworkComment
			CreditStatus.NO_APPROVED.key -> noapprovedComment
			CreditStatus.REFUSE_DEAL.key -> refuseComment
			CreditStatus.REFUSE_CLIENT.key -> refuseComment
			else -> null
		}
	}
}
