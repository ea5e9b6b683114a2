package com.core.models.data.currency

import com.google.gson.annotations.SerializedName

class CurrencySpaceResponse {
    @SerializedName("spaceId")
    private var id: Long = 0

    @SerializedName("code")
    private var numberCode: Int = 0

    @SerializedName("abbreviation")
    private var stringCode: String = ""

    @SerializedName("title")
    private var name: String = ""

    @SerializedName("symbol")
    private var symbol: String = ""

    @SerializedName("mult")
    private var digitValue: Float = 0f

    /**
     * Arguments are positional, so their order (id, symbol, digitValue, name, numberCode,
     * stringCode) must match the CurrencySpace constructor; swapping two String ones still
     * compiles.
     */
    fun toDomain() = CurrencySpace(
        id,
        symbol,
        digitValue,
        name,
        numberCode,
        stringCode
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencySpaceResponse) return false
        if (id != other.id) return false
        if (numberCode != other.numberCode) return false
        if (stringCode != other.stringCode) return false
        if (name != other.name) return false
        if (symbol != other.symbol) return false
        if (digitValue != other.digitValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + numberCode.hashCode()
        result = 31 * result + stringCode.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + digitValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "CurrencySpaceResponse(id=$id, numberCode=$numberCode, stringCode=$stringCode, name=$name, symbol=$symbol, digitValue=$digitValue)"
    }
}
