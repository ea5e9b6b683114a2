/*
 * Reads the genplan training's shown flag, or sets it.
 */
package com.quararo.objects.training.genplan

interface GenplanTrainingRepository {
    fun isShowed(): Boolean
    fun setShowed()
}
