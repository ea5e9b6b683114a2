/*
 * Persists the training flag in key-value storage under one key.
 */
package com.quararo.objects.training.virtuallayout

import com.dratatix.KeyValueStorage

class VirtualLayoutTrainingRepositoryImpl(
    private val keyValueStorage: KeyValueStorage
) : VirtualLayoutTrainingRepository {

    /**
     * This reads the same key that setViewed writes, and this class only ever writes true.
     */
    override fun hasViewed(): Boolean {
        return keyValueStorage.getBoolean(HAS_VIEWED)
    }

    override fun setViewed() {
        keyValueStorage.putBoolean(HAS_VIEWED, true)
    }

    companion object {
        private const val HAS_VIEWED = "SHOW_STATUS_TRAINING_VIRTUAL_LAYOUT"
    }
}
