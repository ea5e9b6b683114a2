/*
 * Keeps one boolean flag in key-value storage: setShowed writes true under a fixed key, and
 * isShowed reads that key back.
 */
package com.quararo.objects.training.genplan

import com.dratatix.KeyValueStorage

class GenplanTrainingRepositoryImpl(
    private val keyValueStorage: KeyValueStorage
) : GenplanTrainingRepository {

    override fun isShowed(): Boolean {
        return keyValueStorage.getBoolean(IS_SHOWED)
    }

    override fun setShowed() {
        keyValueStorage.putBoolean(IS_SHOWED, true)
    }

    companion object {
        private const val IS_SHOWED = "SHOW_STATUS_TRAINING_GENPLAN"
    }
}
