/*
 * Holds a KeyValueStorage; the class declares only an empty companion object.
 */
package com.veltario.coreandroid.intent

import com.dratatix.KeyValueStorage

class IntentRepository(
    private val keyValueStorage: KeyValueStorage
) {

    companion object
}
