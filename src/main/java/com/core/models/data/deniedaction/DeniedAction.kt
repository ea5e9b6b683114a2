/*
 * Domain denied-action record for a city that converts to a DeniedActionEntity and compares by
 * value over id, cityId and deniedAction.
 */
package com.core.models.data.deniedaction

class DeniedAction constructor(
    private var id: Long,
    val cityId: Long?,
    val deniedAction: String?
) {
    /**
     * Passes id, cityId and deniedAction unchanged into DeniedActionEntity.
     */
    fun toDb() = DeniedActionEntity(id, cityId, deniedAction)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeniedAction) return false

        if (id != other.id) return false
        if (cityId != other.cityId) return false
        if (deniedAction != other.deniedAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null cityId or deniedAction contributes 0, so nulls hash consistently with equals.
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (deniedAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeniedAction(id=$id, cityId=$cityId, deniedAction=$deniedAction)"
    }
}
