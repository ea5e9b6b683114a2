package com.core.models.data.ticket.onlinecontract

import io.objectbox.annotation.Entity

@Entity
class ContractFieldEntity(
    var contractId: Long,
    val contractToken: String,
    val name: String,
    val clientToken: String,
    val membersInfo: List<ContractMemberInfo>,
    val fileContentUrl: String,
    val fileContentHtml: String,
    val isClientNotMemberOfContract: Boolean,
    val isBilateral: Boolean,
    val isSigned: Boolean,
    val isContractActive: Boolean,
    val stateKey: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractFieldEntity) return false

        // contractId is the only var property, yet it still takes part in equality and hashing, so
        // changing it while the record sits in a hash-based collection leaves it under a stale
        // hash.
        if (contractId != other.contractId) return false
        if (contractToken != other.contractToken) return false
        if (name != other.name) return false
        if (clientToken != other.clientToken) return false
        // List equality compares members pairwise and in order through ContractMemberInfo.equals,
        // so the same members in another order make the records unequal.
        if (membersInfo != other.membersInfo) return false
        if (fileContentUrl != other.fileContentUrl) return false
        if (fileContentHtml != other.fileContentHtml) return false
        if (isClientNotMemberOfContract != other.isClientNotMemberOfContract) return false
        if (isBilateral != other.isBilateral) return false
        if (isSigned != other.isSigned) return false
        if (isContractActive != other.isContractActive) return false
        if (stateKey != other.stateKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contractId.hashCode()
        result = 31 * result + contractToken.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + clientToken.hashCode()
        result = 31 * result + membersInfo.hashCode()
        result = 31 * result + fileContentUrl.hashCode()
        result = 31 * result + fileContentHtml.hashCode()
        // Booleans fold in as 1 or 0, matching the field-by-field checks in equals.
        result = 31 * result + (if (isClientNotMemberOfContract) 1 else 0)
        result = 31 * result + (if (isBilateral) 1 else 0)
        result = 31 * result + (if (isSigned) 1 else 0)
        result = 31 * result + (if (isContractActive) 1 else 0)
        result = 31 * result + stateKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContractFieldEntity(contractId=$contractId, contractToken=$contractToken, name=$name, " +
            "clientToken=$clientToken, membersInfo=$membersInfo, fileContentUrl=$fileContentUrl, " +
            "fileContentHtml=$fileContentHtml, isClientNotMemberOfContract=$isClientNotMemberOfContract, " +
            "isBilateral=$isBilateral, isSigned=$isSigned, isContractActive=$isContractActive, stateKey=$stateKey)"
    }

    /**
     * Copies each property across unchanged except stateKey, which ContractState.get resolves: "0"
     * yields ACTIVE, while a key matching no constant, such as "2", yields UNKNOWN.
     */
    fun toDomain(): ContractField {
        return ContractField(
            contractId = contractId,
            contractToken = contractToken,
            name = name,
            clientToken = clientToken,
            membersInfo = membersInfo,
            fileContentUrl = fileContentUrl,
            fileContentHtml = fileContentHtml,
            isClientNotMemberOfContract= isClientNotMemberOfContract,
            isBilateral = isBilateral,
            isContractActive = isContractActive,
            isSigned = isSigned,
            state = ContractState.get(stateKey)
        )
    }
}
