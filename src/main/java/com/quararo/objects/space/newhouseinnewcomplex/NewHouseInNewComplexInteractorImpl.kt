/*
 * Answers general-plan lookups from an in-memory map that belongs to this instance.
 */
package com.quararo.objects.space.newhouseinnewcomplex

import com.veltario.models.data.newcomplex.generalplans.NewComplexGeneralPlans
import com.quararo.objects.space.newcomplex.NewComplexInteractor

class NewHouseInNewComplexInteractorImpl(
    private val newComplexInteractor: NewComplexInteractor
) : NewHouseInNewComplexInteractor {
    private val newHouseCacheMap: MutableMap<Long, List<NewComplexGeneralPlans>?> = mutableMapOf()

    override fun getByIdFromCache(id: Long): List<NewComplexGeneralPlans> {
        // A missing key and a stored null both return an empty list, so callers never get null.
        return newHouseCacheMap[id].orEmpty()
    }
}
