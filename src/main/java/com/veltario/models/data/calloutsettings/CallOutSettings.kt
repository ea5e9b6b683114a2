/*
 * Domain call-out settings holding office and department id lists.
 */
package com.veltario.models.data.calloutsettings

data class CallOutSettings(
    private val id: Long?,
    private val offices: List<Long>?,
    private val departments: List<Long>?
) {
    /**
     * Passes id 0 rather than the domain id, so ObjectBox stores it as a new object with a fresh
     * id.
     */
    fun toDb() = CallOutSettingsEntity(
        id = 0,
        offices = offices,
        departments = departments
    )
}
