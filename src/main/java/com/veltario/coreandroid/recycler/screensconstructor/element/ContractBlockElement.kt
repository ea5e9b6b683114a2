/*
 * Turns a contract's id, title and status into display values: a status color, a status label and
 * a text color. Equality and hashing use only id, title and status, because the other values are
 * all derived from status.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import android.text.SpannableString

import com.core.models.mnemonics.ticket.ContractStatus
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager

class ContractBlockElement(
    val id: Long,
    val title: String,
    val status: ContractStatus
) {
    /**
     * Computed once at construction. CANCELLED, and any status not listed here, gets a null color.
     */
    val colorStatus: ColorDesc? = when (status) {
        ContractStatus.SIGNED -> ColorDesc.systemSuccess
        ContractStatus.AWAIT, ContractStatus.AWAIT_ANOTHER -> ColorDesc.systemWarning
        ContractStatus.EXPIRED -> ColorDesc.systemError
        else -> null
    }

    /**
     * Adds a dot and a space before the label for every status except CANCELLED. For example,
     * SIGNED gives "● " followed by its string resource.
     */
    fun getText(resourceManager: ResourceManager) = SpannableString(
        "${if (status != ContractStatus.CANCELLED) "● " else ""}${resourceManager.getString(status.stringRes)}"
    )

    val textColor: ColorDesc.Attribute
        get() = if (status == ContractStatus.CANCELLED) ColorDesc.textDisable
        else ColorDesc.textPrimary

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractBlockElement) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String =
        "ContractBlockElement(id=$id, title=$title, status=$status)"
}
