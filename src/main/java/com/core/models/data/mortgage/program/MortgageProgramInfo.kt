/*
 * Holds the display data for one mortgage program: bank image and titles, bank and own rates and
 * payments, the lowest percent, four lists of condition entries and a few private fields. The
 * class has no behaviour of its own beyond value equality, a matching hash code and a text form.
 * All three cover the same 19 constructor fields, including the private bankTitle, bankName,
 * programTypes and percentId, which the shown code reads nowhere else.
 */
package com.core.models.data.mortgage.program

import com.veltario.glide.VeltarioImage

class MortgageProgramInfo(
    val id: Long,
    val bankImageRound: VeltarioImage,
    private val bankTitle: String,
    val isZeroPayment: Boolean,
    val percentBank: String,
    val paymentBank: String,
    val percentUs: String?,
    val paymentUs: String?,
    val programText: String,
    val programDescription: String,
    val lowestPercent: Float,
    val borrowerRequirementsList: List<ConditionsSimpleView>,
    val repaymentTermsList: List<ConditionsSimpleView>,
    val creditTermsList: List<ConditionsSimpleView>,
    val interestRatesList: List<InteresRatesSimpleView>,
    private val bankName: String?,
    private val programTypes: List<String>,
    private val percentId: Long,
    val logoColor: String?
){
    /**
     * Two instances are equal only when all 19 fields match. List fields compare element by
     * element through each element's own equals, and nullable strings count as equal when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MortgageProgramInfo

        if (id != other.id) return false
        if (bankImageRound != other.bankImageRound) return false
        if (bankTitle != other.bankTitle) return false
        if (isZeroPayment != other.isZeroPayment) return false
        if (percentBank != other.percentBank) return false
        if (paymentBank != other.paymentBank) return false
        if (percentUs != other.percentUs) return false
        if (paymentUs != other.paymentUs) return false
        if (programText != other.programText) return false
        if (programDescription != other.programDescription) return false
        // Uses compareTo rather than == so that NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode below, which keeps equal objects at equal hash codes.
        if (lowestPercent.compareTo(other.lowestPercent) != 0) return false
        if (borrowerRequirementsList != other.borrowerRequirementsList) return false
        if (repaymentTermsList != other.repaymentTermsList) return false
        if (creditTermsList != other.creditTermsList) return false
        if (interestRatesList != other.interestRatesList) return false
        if (bankName != other.bankName) return false
        if (programTypes != other.programTypes) return false
        if (percentId != other.percentId) return false
        if (logoColor != other.logoColor) return false

        return true
    }

    /**
     * Folds each field into the result as result = 31 * result + fieldHash, in the same field
     * order as equals. For id = 1 the start is 1, and the next step gives 31 +
     * bankImageRound.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + bankImageRound.hashCode()
        result = 31 * result + bankTitle.hashCode()
        // A Boolean contributes 1 for true and 0 for false.
        result = 31 * result + (if (isZeroPayment) 1 else 0)
        result = 31 * result + percentBank.hashCode()
        result = 31 * result + paymentBank.hashCode()
        // Null nullable fields contribute 0, so a null percentUs and a string whose hash is 0 add
        // the same amount here.
        result = 31 * result + (percentUs?.hashCode() ?: 0)
        result = 31 * result + (paymentUs?.hashCode() ?: 0)
        result = 31 * result + programText.hashCode()
        result = 31 * result + programDescription.hashCode()
        result = 31 * result + lowestPercent.hashCode()
        result = 31 * result + borrowerRequirementsList.hashCode()
        result = 31 * result + repaymentTermsList.hashCode()
        result = 31 * result + creditTermsList.hashCode()
        result = 31 * result + interestRatesList.hashCode()
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + programTypes.hashCode()
        result = 31 * result + percentId.hashCode()
        result = 31 * result + (logoColor?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the private fields as well, so the output can hold bank titles and program texts.
     */
    override fun toString(): String {
        return "MortgageProgramInfo(id=$id, bankImageRound=$bankImageRound, bankTitle=$bankTitle, isZeroPayment=$isZeroPayment, percentBank=$percentBank, paymentBank=$paymentBank, percentUs=$percentUs, paymentUs=$paymentUs, programText=$programText, programDescription=$programDescription, lowestPercent=$lowestPercent, borrowerRequirementsList=$borrowerRequirementsList, repaymentTermsList=$repaymentTermsList, creditTermsList=$creditTermsList, interestRatesList=$interestRatesList, bankName=$bankName, programTypes=$programTypes, percentId=$percentId, logoColor=$logoColor)"
    }
}
