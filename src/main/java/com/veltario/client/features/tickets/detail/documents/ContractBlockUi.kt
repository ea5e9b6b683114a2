/*
 * Closed set of contract display states, each a stateless singleton, chosen by ContractBlock.toUi.
 */
package com.veltario.client.features.tickets.detail.documents

sealed class ContractBlockUi {

    object Empty : ContractBlockUi()

    object NotMember : ContractBlockUi()

    object Signed : ContractBlockUi()

    object SignedByYou : ContractBlockUi()

    object ExpectSeller : ContractBlockUi()

    object NeedToSign : ContractBlockUi()

}
