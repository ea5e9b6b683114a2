package com.core.models.data.ticket.onlinecontract

import com.core.stuffs.numbers.orZero
import com.google.gson.annotations.SerializedName

class ContractFieldResponse(
    @SerializedName("clientToken") private val clientToken: String?,
    @SerializedName("contractLink") private val contractLink: String?,
    @SerializedName("contractToken") private val contractToken: String?,
    @SerializedName("fileContent") private val fileContent: String?,
    @SerializedName("contractId") private val id: Long?,
    @SerializedName("isBilateral") private val isBilateral: Boolean?,
    @SerializedName("isClientNotMemberOfContract") private val isClientNotMemberOfContract: Boolean?,
    @SerializedName("isContractActive") private val isContractActive: Boolean?,
    @SerializedName("isSigned") private val isSigned: Boolean?,
    @SerializedName("membersInfo") private val membersInfo: List<MemberInfoResponse>?,
    @SerializedName("contractName") private val name: String?,
    @SerializedName("state") private val state: String?
) {
    fun toDomain(): ContractField {
        return ContractField(
            contractId = id.orZero(),
            contractToken = contractToken.orEmpty(),
            name = name.orEmpty(),
            clientToken = clientToken.orEmpty(),
            membersInfo = membersInfo.orEmpty().map { it.toDomain() },
            fileContentUrl = contractLink.orEmpty(),
            fileContentHtml = fileContent.orEmpty(),
            isClientNotMemberOfContract = isClientNotMemberOfContract ?: false,
            isBilateral = isBilateral ?: false,
            isContractActive = isContractActive ?: false,
            isSigned = isSigned ?: false,
            state = state?.let { ContractState.get(it) } ?: ContractState.UNKNOWN
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractFieldResponse) return false

        if (id != other.id) return false
        if (contractToken != other.contractToken) return false
        if (name != other.name) return false
        if (clientToken != other.clientToken) return false
        if (membersInfo != other.membersInfo) return false
        if (fileContent != other.fileContent) return false
        if (contractLink != other.contractLink) return false
        if (isClientNotMemberOfContract != other.isClientNotMemberOfContract) return false
        if (isBilateral != other.isBilateral) return false
        if (isSigned != other.isSigned) return false
        if (isContractActive != other.isContractActive) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 to the hash, which stays consistent with equals treating two
        // nulls as equal.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (contractToken?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (membersInfo?.hashCode() ?: 0)
        result = 31 * result + (fileContent?.hashCode() ?: 0)
        result = 31 * result + (contractLink?.hashCode() ?: 0)
        result = 31 * result + (isClientNotMemberOfContract?.hashCode() ?: 0)
        result = 31 * result + (isBilateral?.hashCode() ?: 0)
        result = 31 * result + (isSigned?.hashCode() ?: 0)
        result = 31 * result + (isContractActive?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContractFieldResponse(id=$id, contractToken=$contractToken, name=$name, " +
            "clientToken=$clientToken, membersInfo=$membersInfo, fileContent=$fileContent, " +
            "contractLink=$contractLink, isClientNotMemberOfContract=$isClientNotMemberOfContract, " +
            "isBilateral=$isBilateral, isSigned=$isSigned, isContractActive=$isContractActive, state=$state)"
    }
}
