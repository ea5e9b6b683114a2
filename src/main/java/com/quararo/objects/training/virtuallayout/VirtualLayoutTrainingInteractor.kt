/*
 * Contract for checking and recording whether the virtual layout training was seen.
 */
package com.quararo.objects.training.virtuallayout

interface VirtualLayoutTrainingInteractor {
    fun getHasViewed(): Boolean
    fun setViewed()
}
