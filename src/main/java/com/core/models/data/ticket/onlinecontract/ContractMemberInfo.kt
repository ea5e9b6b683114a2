/*
 * Describes one party to a contract and renders a one-line, partly coloured status for it.
 * getStatus joins a type label, ending in a bullet separator, with a signing status. It then
 * colours only the status part: the success colour when the member has signed and the warning
 * colour otherwise. The wording of the status depends on the member's type and on whether the
 * caller shows the seller point view.
 */
package com.core.models.data.ticket.onlinecontract

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.core.models.R
import com.core.stuffs.resources.ColorDesc

class ContractMemberInfo(
    val isSigned: Boolean,
    val fullName: String,
    val type: MemberType,
    val photo: String
) {
    fun getStatus(context: Context, isSellerPointView: Boolean): CharSequence {
        val type = getTypeString(context)
        val status = getStatusString(context,isSellerPointView)

        // The span runs from the end of the type label to the end of the text. With a 9-character
        // label and a 6-character status, it covers indices 9 to 15, and the inclusive end lets
        // text appended later take the same colour.
        return SpannableString(type + status).apply {
            setSpan(
                ForegroundColorSpan(colorStatus.create(context)),
                type.length,
                length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
            )
        }
    }

    private val colorStatus: ColorDesc
        get() = if (isSigned) ColorDesc.systemSuccess else ColorDesc.systemWarning

    /**
     * Sellers always get signed or unsigned. Any other type that has not signed, UNKNOWN included,
     * reads as unsigned in the seller point view and as awaiting signature elsewhere.
     */
    private fun getStatusString(context: Context, isSellerPointView: Boolean): String {
        return context.getString(
            if (type.isSeller) {
                if (isSigned) R.string.ticket_contract_signed else R.string.ticket_contract_unsigned
            } else {
                if (isSigned) R.string.ticket_contract_signed
                else {
                    if (isSellerPointView)  R.string.ticket_contract_unsigned
                    else R.string.ticket_contract_await_sign
                }
            }
        )
    }

    private fun getTypeString(context: Context): String {
        return context.getString(type.stringRes) + " • "
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractMemberInfo) return false

        if (isSigned != other.isSigned) return false
        if (fullName != other.fullName) return false
        if (type != other.type) return false
        if (photo != other.photo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isSigned) 1 else 0
        result = 31 * result + fullName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + photo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContractMemberInfo(isSigned=$isSigned, fullName=$fullName, type=$type, photo=$photo)"
    }


}
