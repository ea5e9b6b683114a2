/*
 * Holds a responsible person's id, name, photo, position and manager id, all private, so only this
 * class's own code reads them.
 */
package com.core.models.space.data.objects.`object`

data class FullObjectResponsible(
    private val id: Long,
    private val fullName: String?,
    private val photo: String?,
    private val position: String?,
    private val managerId: Long?
) {
    companion object {
        private val emptyResponsible = FullObjectResponsible(0, null, null, null, null)
    }
}
