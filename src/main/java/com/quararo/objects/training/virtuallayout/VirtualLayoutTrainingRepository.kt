/*
 * Storage contract for the flag that marks virtual layout training as viewed.
 */
package com.quararo.objects.training.virtuallayout

interface VirtualLayoutTrainingRepository {
    fun hasViewed(): Boolean
    fun setViewed()
}
