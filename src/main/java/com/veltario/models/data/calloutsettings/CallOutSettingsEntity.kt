/*
 * Stored form of call-out settings, filled by CallOutSettings.toDb with nullable id lists.
 */
package com.veltario.models.data.calloutsettings

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CallOutSettingsEntity(
    @Id var id: Long = 0,
    val offices: List<Long>? = null,
    val departments: List<Long>? = null
)
