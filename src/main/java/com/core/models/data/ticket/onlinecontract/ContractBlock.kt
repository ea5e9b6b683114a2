package com.core.models.data.ticket.onlinecontract

/**
 * Online contract state for the current user, chosen by ContractField.toContractBlock.
 */
sealed class ContractBlock {
    /**
     * Онлайн-договор с подписью текущего пользователя
     */
    object UnilateralSign : ContractBlock()

    /**
     * Онлайн-договор без подписи
     */
    object UnilateralUnsigned : ContractBlock()

    /**
     * Текущий пользователь - продавец, не подписал онлайн-договор
     */
    object BilateralSellerUnsignedByUser : ContractBlock()

    /**
     * Текущий пользователь - продавец, подписал онлайн-договор,
     * но не все участники подписали
     */
    object BilateralSellerSignedWithUnsigned : ContractBlock()

    /**
     * Текущий пользователь - продавец, подписал онлайн-договор, остальные тоже подписали
     */
    object BilateralSellerAllSigned : ContractBlock()

    /**
     * Текущий пользователь - покупатель, но не подписал
     * и все продавцы подписаны
     */
    object BilateralBuyerNotSignSellersSign : ContractBlock()

    /**
     * Текущий пользователь - покупатель, но не подписал
     * и не все продавцы подписаны
     */
    object BilateralBuyerNotSignSellersNotSign : ContractBlock()

    /**
     * Текущий пользователь - покупатель, подписал, но не все участники подписали
     */
    object BilateralBuyerSignSellersNotSign : ContractBlock()

    /**
     * Текущий пользователь - покупатель, и он, и все остальные участники подписали
     */
    object BilateralBuyerAllSign : ContractBlock()

    /**
     * Текущий пользователь не является участником договора и не все подписали
     */
    object BilateralIsNotMemberAnyNotSign : ContractBlock()

    /**
     * Текущий пользователь не является участником договора и все подписали
     */
    object BilateralIsNotMemberAllSign : ContractBlock()

    /**
     * Returned for a bilateral contract when the user is a member but userType is neither SELL nor
     * BUY.
     */
    object Unknown : ContractBlock()
}
