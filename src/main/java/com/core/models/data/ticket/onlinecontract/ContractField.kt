/*
 * Holds one online contract and derives a ContractStatus and a ContractBlock from its flags and
 * member list. status checks expiry first, then signing, then who is awaited, in that order.
 * toContractBlock branches on whether the user is a member, whether the contract is bilateral, and
 * the caller's MemberType. toDb copies every constructor value into a ContractFieldEntity and
 * stores state by its key.
 */
package com.core.models.data.ticket.onlinecontract

import com.core.models.mnemonics.ticket.ContractStatus

/**
 *
 * @param contractId id договора.
 * @param isSigned подписан ли договор текущим пользователем.
 */
data class ContractField(
    val contractId: Long,
    private val contractToken: String,
    val name: String,
    val clientToken: String,
    val membersInfo: List<ContractMemberInfo>,
    val fileContentUrl: String,
    val fileContentHtml: String,
    /**
     * true, если текущий пользователь не является участником онлайн-договора
     */
    private val isClientNotMemberOfContract: Boolean,
    private val isBilateral: Boolean,
    private val isSigned: Boolean,
    private val isContractActive: Boolean,
    private val state: ContractState
) {
    val status: ContractStatus
        get() {
            return when {
                // EXPIRED applies only when the contract is inactive, its state is inactive and
                // the user has not signed, so a signed inactive contract falls through to the
                // later checks.
                !isContractActive && state.isInactive && !isSigned -> ContractStatus.EXPIRED
                (!isBilateral && isSigned) || (isBilateral && isSignedByAll()) -> ContractStatus.SIGNED
                // Example: in a bilateral contract where the user has signed but one member has
                // not, the result is AWAIT_ANOTHER; an unsigned non-member also gets
                // AWAIT_ANOTHER.
                isClientNotMemberOfContract || isSigned -> ContractStatus.AWAIT_ANOTHER
                else -> ContractStatus.AWAIT
            }
        }

    fun toContractBlock(userType: MemberType): ContractBlock {
        // True for an empty member list, as with isSignedByAll.
        val isAllSigned = membersInfo.all { it.isSigned }
        return when {
            // A non-member of a unilateral contract skips this branch and receives a Unilateral
            // block from the final else.
            isClientNotMemberOfContract && isBilateral -> when {
                !isAllSigned -> ContractBlock.BilateralIsNotMemberAnyNotSign
                else -> ContractBlock.BilateralIsNotMemberAllSign
            }
            isBilateral && userType == MemberType.SELL -> when {
                !isSigned -> ContractBlock.BilateralSellerUnsignedByUser
                !isAllSigned -> ContractBlock.BilateralSellerSignedWithUnsigned
                else -> ContractBlock.BilateralSellerAllSigned
            }
            isBilateral && userType == MemberType.BUY -> when {
                !isSigned -> when {
                    isSignedBySellers() -> ContractBlock.BilateralBuyerNotSignSellersSign
                    else -> ContractBlock.BilateralBuyerNotSignSellersNotSign
                }
                !isAllSigned -> ContractBlock.BilateralBuyerSignSellersNotSign
                else -> ContractBlock.BilateralBuyerAllSign
            }
            else -> when {
                // A bilateral contract reaches this point only when userType is neither SELL nor
                // BUY, which yields Unknown.
                !isBilateral -> when {
                    isSigned -> ContractBlock.UnilateralSign
                    else -> ContractBlock.UnilateralUnsigned
                }
                else -> ContractBlock.Unknown
            }
        }
    }

    fun toDb() = ContractFieldEntity(
        contractId,
        contractToken,
        name,
        clientToken,
        membersInfo,
        fileContentUrl,
        fileContentHtml,
        isClientNotMemberOfContract,
        isBilateral,
        isSigned,
        isContractActive,
        state.key
    )

    fun isSignedBySellers(): Boolean {
        val sellers = membersInfo.filter { it.type == MemberType.SELL }
        // With no sellers, the inner return makes the result true, so an unsigned buyer then gets
        // BilateralBuyerNotSignSellersSign.
        return sellers.ifEmpty { return true }.all { it.isSigned }
    }

    fun isSignedByAll() = membersInfo.all { it.isSigned }

    fun isExpired() = status == ContractStatus.EXPIRED
}
