/*
 * Groups parcelable tooltip types for the search tab; UpdateAvailable carries a VersionInfo and
 * defaults to priority 3 with no delay.
 */
package com.veltario.client.features.searchfilter

import com.core.stuffs.tooltipsqueue.ParcelableTooltip
import com.quararo.applicationupdate.repositories.VersionInfo
import kotlinx.parcelize.Parcelize

object SearchTabTooltips {

    @Parcelize
    data class UpdateAvailable(
        val version: VersionInfo,
        override val priority: Int = 3,
        override val delayMillis: Long = 0L
    ) : ParcelableTooltip
}
