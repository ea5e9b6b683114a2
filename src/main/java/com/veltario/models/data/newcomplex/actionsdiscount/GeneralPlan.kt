/*
 * Domain general plan tied to an optional new complex and an optional declaration link. Every
 * constructor argument has a default, and equality covers all four fields.
 */
package com.veltario.models.data.newcomplex.actionsdiscount

class GeneralPlan(
    val id: Long = 0L,
    val newComplexId: Long? = null,
    val name: String = "",
    val projectDeclarationLink: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralPlan) return false

        if (id != other.id) return false
        if (newComplexId != other.newComplexId) return false
        if (name != other.name) return false
        if (projectDeclarationLink != other.projectDeclarationLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Null optional fields hash as 0, keeping hashCode consistent with equals when both sides
        // hold null.
        result = 31 * result + (newComplexId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (projectDeclarationLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeneralPlan(id=$id, newComplexId=$newComplexId, name=$name, projectDeclarationLink=$projectDeclarationLink)"
    }
}
