/*
 * Wraps the EGRN response's success flag and result, and turns them into the domain Egrn in one
 * pass. Each nullable boolean becomes a three-way enum. Null, whether the field is missing or the
 * whole result is missing, maps to NOT_DATA. Cost and tax are passed through unchanged.
 */
package com.core.models.data.egrn

import com.core.models.mnemonics.egrn.Egrn
import com.core.models.mnemonics.egrn.Encumbrances
import com.core.models.mnemonics.egrn.ExtractStatus
import com.core.models.mnemonics.egrn.OwnersNumber
import com.core.models.mnemonics.egrn.Tenure
import com.google.gson.annotations.SerializedName

data class EgrnResponse(
    @SerializedName("success")
    private val isSuccess: Boolean?,
    @SerializedName("result")
    private val egrnData: EgrnData?
) {
    fun toDomain(): Egrn {
        // A null success flag counts as failure.
        val isResultSuccess = isSuccess == true
        val data = egrnData

        val ownersNumber = when (data?.isSingleOwner) {
            true -> OwnersNumber.SINGLE
            false -> OwnersNumber.TWO_AND_MORE
            else -> OwnersNumber.NOT_DATA
        }
        // The flag is negated: hasNotEncumbrances true gives Encumbrances.NO, and false gives YES.
        val encumbrances = when(data?.hasNotEncumbrances) {
            true -> Encumbrances.NO
            false -> Encumbrances.YES
            else -> Encumbrances.NOT_DATA
        }
        val cost = data?.cadasterCost
        val tax = data?.cadasterCostTax
        val tenure = when(data?.tenureTime) {
            true -> Tenure.MORE_FIVE
            false -> Tenure.LESS_FIVE
            else -> Tenure.NOT_DATA
        }
        // A null status or a null result falls back to NOT_DATA without calling ExtractStatus.get.
        val extractStatus = data?.extractStatus?.let { ExtractStatus.get(it) } ?: ExtractStatus.NOT_DATA

        return Egrn(
            isSuccess = isResultSuccess,
            ownersNumber = ownersNumber,
            encumbrances = encumbrances,
            cadasterCost = cost,
            cadasterCostTax = tax,
            tenureTime = tenure,
            extractStatus = extractStatus
        )
    }
}
