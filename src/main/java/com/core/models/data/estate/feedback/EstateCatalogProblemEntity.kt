package com.core.models.data.estate.feedback

import io.objectbox.annotation.Entity

/**
 * An id of 0 lets ObjectBox assign one on first put.
 */
@Entity
class EstateCatalogProblemEntity(
    var id: Long = 0,
    val reason: String? = null,
    val type: Int? = null,
    val typeName: String? = null,
    val isPhoneRequired: Boolean = false,
    val isMessageRequired: Boolean = false,
    val source: List<EstateProblemSource> = emptyList(),
    val hint: String? = null,
) {

    /**
     * Arguments are positional, so reordering the two Booleans or the reason and hint Strings
     * would compile and silently swap them. A null typeName becomes an empty string, since
     * EstateProblem needs a non-null name.
     */
    fun toDomain() = EstateProblem(id, reason, type, typeName.orEmpty(), isPhoneRequired, isMessageRequired, source, hint)

    override fun toString(): String {
        return "EstateCatalogProblemEntity(id=$id, reason=$reason, type=$type, typeName=$typeName, isPhoneRequired=$isPhoneRequired, isMessageRequired=$isMessageRequired, source=$source, hint=$hint)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstateCatalogProblemEntity) return false
        if (id != other.id) return false
        if (reason != other.reason) return false
        if (type != other.type) return false
        if (typeName != other.typeName) return false
        if (isPhoneRequired != other.isPhoneRequired) return false
        if (isMessageRequired != other.isMessageRequired) return false
        if (source != other.source) return false
        if (hint != other.hint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        // A Boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (isPhoneRequired) 1 else 0)
        result = 31 * result + (if (isMessageRequired) 1 else 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }
}
