/*
 * ObjectBox record that mirrors GeneralPlan field for field, compared and hashed by value on all
 * four fields, including id.
 */
package com.veltario.models.data.newcomplex.actionsdiscount

import com.core.stuffs.string.empty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class GeneralPlanEntity(
    @Id(assignable = true)
    var id: Long = 0,
    val newComplexId: Long? = null,
    val name: String = String.empty(),
    val projectDeclarationLink: String? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralPlanEntity) return false

        if (id != other.id) return false
        if (newComplexId != other.newComplexId) return false
        if (name != other.name) return false
        if (projectDeclarationLink != other.projectDeclarationLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Nullable fields contribute 0 when null, the same way as in GeneralPlan.
        result = 31 * result + (newComplexId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (projectDeclarationLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeneralPlanEntity(id=$id, newComplexId=$newComplexId, name=$name, projectDeclarationLink=$projectDeclarationLink)"
    }
}
