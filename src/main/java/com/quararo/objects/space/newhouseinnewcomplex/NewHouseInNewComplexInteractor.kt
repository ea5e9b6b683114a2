/*
 * Contract for synchronously reading cached general plans for a given id.
 */
package com.quararo.objects.space.newhouseinnewcomplex

import com.veltario.models.data.newcomplex.generalplans.NewComplexGeneralPlans

interface NewHouseInNewComplexInteractor {
    fun getByIdFromCache(id: Long): List<NewComplexGeneralPlans>
}
