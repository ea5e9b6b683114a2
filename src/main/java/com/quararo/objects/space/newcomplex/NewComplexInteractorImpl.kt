/*
 * Implements NewComplexInteractor mostly by forwarding each call to NewComplexRepository. Only
 * project declarations get extra work: the general plans of the given complexes are fetched, the
 * plans that pass isProjectDeclaration are kept, and each kept plan is converted with
 * toProjectDeclaration in its original order. Errors from the repository pass through unchanged.
 */
package com.quararo.objects.space.newcomplex

import com.core.models.data.newcomplex.actions.NewComplexActionsDiscounts
import com.core.models.data.projectDeclaration.ProjectDeclaration
import com.core.models.space.data.newcomplex.NewComplex
import com.core.models.space.data.newcomplex.characteristics.NewComplexCharacteristic
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlan
import com.veltario.models.data.newcomplex.actionsdiscount.isProjectDeclaration
import com.veltario.models.data.newcomplex.actionsdiscount.toProjectDeclaration
import io.reactivex.Single

/**
 * Holds no state beyond the repository, so every call reaches the repository again.
 */
class NewComplexInteractorImpl(
    private val newComplexRepository: NewComplexRepository
) : NewComplexInteractor {

    override fun getById(newComplexId: Long): Single<NewComplex> =
        newComplexRepository.getById(newComplexId)

    override fun getActionsById(newComplexId: Long): Single<List<NewComplexActionsDiscounts>> =
        newComplexRepository.getActionsById(newComplexId)

    /**
     * The filter runs before the conversion, so toProjectDeclaration only sees plans that passed
     * isProjectDeclaration; five plans of which two pass yield a list of two declarations, and an
     * empty plan list yields an empty list. The null default for params comes from the interface,
     * because an overriding function cannot redeclare defaults.
     */
    override fun getProjectDeclarationById(
        housingComplexIds: List<Long>,
        params: PaginationParams?
    ): Single<List<ProjectDeclaration>> = newComplexRepository.getGeneralPlans(
        housingComplexIds,
        params
    )
        .map { newComplexesGeneralPlans ->
            newComplexesGeneralPlans.filter { it.isProjectDeclaration() }
        }
        .map { projectDeclarations ->
            projectDeclarations.map { it.toProjectDeclaration() }
        }

    /**
     * Makes the same repository call as getProjectDeclarationById but applies no filter, so it
     * returns every plan, project declarations included.
     */
    override fun getGeneralPlansById(
        housingComplexIds: List<Long>,
        params: PaginationParams?
    ): Single<List<GeneralPlan>> = newComplexRepository.getGeneralPlans(
        housingComplexIds,
        params
    )

    /**
     * Passes the ids as a named argument; the repository decides how they are matched.
     */
    override fun getGeneralPlansByIds(ids: List<Long>): Single<List<GeneralPlan>> =
        newComplexRepository.getGeneralPlansByIds(ids = ids)

    /**
     * Forwarded unchanged to the repository.
     */
    override fun getCharacteristics(newComplexId: Long): Single<List<NewComplexCharacteristic>> =
        newComplexRepository.getCharacteristics(newComplexId)

}
