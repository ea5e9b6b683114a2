/*
 * Declares the use cases for a single housing complex: loading the complex, its actions and
 * discounts, its characteristics, and its general plans, either by complex ids or by plan ids.
 */
package com.quararo.objects.space.newcomplex

import com.core.models.data.newcomplex.actions.NewComplexActionsDiscounts
import com.core.models.data.projectDeclaration.ProjectDeclaration
import com.core.models.space.data.newcomplex.NewComplex
import com.core.models.space.data.newcomplex.characteristics.NewComplexCharacteristic
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlan
import io.reactivex.Single

interface NewComplexInteractor {

    fun getById(newComplexId: Long): Single<NewComplex>

    fun getActionsById(newComplexId: Long): Single<List<NewComplexActionsDiscounts>>

    /**
     * params defaults to null, so callers may leave out paging; the results are derived from the
     * general plans of the same complexes.
     */
    fun getProjectDeclarationById(
        housingComplexIds: List<Long>,
        params: PaginationParams? = null
    ): Single<List<ProjectDeclaration>>

    /**
     * Takes housing complex ids, unlike getGeneralPlansByIds. params has no default here, so
     * callers must pass null explicitly to skip paging.
     */
    fun getGeneralPlansById(
        housingComplexIds: List<Long>,
        params: PaginationParams?
    ): Single<List<GeneralPlan>>

    /**
     * The ids go straight to the repository's getGeneralPlansByIds and are distinct from the
     * housing complex ids taken above.
     */
    fun getGeneralPlansByIds(
        ids: List<Long>
    ): Single<List<GeneralPlan>>

    fun getCharacteristics(newComplexId: Long): Single<List<NewComplexCharacteristic>>

}
