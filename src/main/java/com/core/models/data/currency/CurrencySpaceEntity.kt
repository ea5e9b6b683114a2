/*
 * Holds one currency as an ObjectBox row, with equality, hashing and text output built from all
 * six columns. The id defaults to 0, which ObjectBox treats as a new object and replaces with an
 * assigned id on put. So two unsaved copies with equal fields compare equal, but a saved copy and
 * an unsaved one do not.
 */
package com.core.models.data.currency

import com.core.stuffs.string.empty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CurrencySpaceEntity(
    @Id
    var id: Long = 0,
    val numberCode: Int = 0,
    val stringCode: String = String.empty(),
    val name: String = String.empty(),
    val symbol: String? = String.empty(),
    val digitValue: Float? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencySpaceEntity) return false

        if (id != other.id) return false
        if (numberCode != other.numberCode) return false
        if (stringCode != other.stringCode) return false
        if (name != other.name) return false
        if (symbol != other.symbol) return false
        if (digitValue != other.digitValue) return false

        return true
    }

    /**
     * Combines the same six fields as equals, multiplying by 31 at each step; a null symbol or
     * digitValue adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + numberCode.hashCode()
        result = 31 * result + stringCode.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (digitValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CurrencySpaceEntity(id=$id, numberCode=$numberCode, stringCode=$stringCode, name=$name, symbol=$symbol, digitValue=$digitValue)"
    }
}
