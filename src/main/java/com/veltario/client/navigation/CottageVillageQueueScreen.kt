/*
 * Opens a cottage village queue as a dialog destination. It holds the village id, queue id, single
 * flag and optional specialist id, and forwards them unchanged and in that order to
 * CottageVillageQueueFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.cottagevillage.queue.detail.CottageVillageQueueFragment
import com.veltario.client.smartnavigation.DialogScreen

class CottageVillageQueueScreen(
    private val cottageVillageId: Long,
    private val queueId: Long,
    private val isSingle: Boolean,
    private val specialistId: Long?
) : DialogScreen() {

    /**
     * A null specialistId is passed through as null.
     */
    override fun create(): DialogFragment =
        CottageVillageQueueFragment.newInstance(cottageVillageId, queueId, isSingle, specialistId)
}
