/*
 * Contract for asking whether the genplan training was already shown.
 */
package com.quararo.objects.training.genplan

interface GenplanTrainingInteractor {
    fun isShowed(): Boolean
}
