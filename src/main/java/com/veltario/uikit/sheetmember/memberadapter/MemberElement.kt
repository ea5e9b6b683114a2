/*
 * Holds one member's data for the list. equals and hashCode both cover id, name, department and
 * avatar, so two elements match only when all four fields are equal.
 */
package com.veltario.uikit.sheetmember.memberadapter

class MemberElement(
    val id: Long,
    val fio: String,
    val department: String,
    val avatar: String?
) {
    override fun equals(other: Any?): Boolean = when {
        other !is MemberElement -> false
        id != other.id -> false
        fio != other.fio -> false
        department != other.department -> false
        avatar != other.avatar -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fio.hashCode()
        result = 31 * result + department.hashCode()
        // A null avatar contributes 0, so it hashes alike for every null-avatar element.
        result = 31 * result + (avatar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MemberElement(id=$id, fio=$fio, department=$department, avatar=$avatar)"
    }
}
