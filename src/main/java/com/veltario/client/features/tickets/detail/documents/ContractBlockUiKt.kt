/*
 * Maps each domain contract state to one of the display states in ContractBlockUi.
 */
package com.veltario.client.features.tickets.detail.documents

import com.core.models.data.ticket.onlinecontract.ContractBlock

fun ContractBlock.toUi() = when (this) {
    is ContractBlock.BilateralBuyerAllSign, is ContractBlock.BilateralIsNotMemberAllSign,
    is ContractBlock.BilateralSellerAllSigned, is ContractBlock.UnilateralSign -> ContractBlockUi.Signed
    // This case is compared with equals rather than a type check; it and the seller case with
    // unsigned parties both show as SignedByYou.
    ContractBlock.BilateralBuyerSignSellersNotSign -> ContractBlockUi.SignedByYou
    is ContractBlock.BilateralSellerSignedWithUnsigned -> ContractBlockUi.SignedByYou
    is ContractBlock.BilateralBuyerNotSignSellersNotSign -> ContractBlockUi.ExpectSeller
    is ContractBlock.BilateralIsNotMemberAnyNotSign -> ContractBlockUi.NotMember
    is ContractBlock.BilateralBuyerNotSignSellersSign, is ContractBlock.BilateralSellerUnsignedByUser,
    is ContractBlock.UnilateralUnsigned -> ContractBlockUi.NeedToSign
    else -> ContractBlockUi.Empty
}
