/*
 * Holds a network service and key-value storage for specialist feedback; it declares no methods.
 */
package com.veltario.client.data.specialists

import com.veltario.client.data.network.VeltarioService
import com.dratatix.KeyValueStorage

class SpecialistFeedbackRepository(
    private val service: VeltarioService,
    private val keyValueStorage: KeyValueStorage
) {
}
