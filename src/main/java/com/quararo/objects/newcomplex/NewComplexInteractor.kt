/*
 * Declares how callers obtain new complexes: by id, by link id, from the network, or in bulk as
 * catalog entries. It also covers each complex's actions and discounts, project declarations and
 * quarter galleries, all delivered as RxJava Singles.
 */
package com.quararo.objects.newcomplex

import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscounts
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.core.models.data.newcomplex.gallery.Quarter
import com.core.models.data.projectDeclaration.ProjectDeclaration
import com.core.models.mnemonics.estate.EstateClass
import io.reactivex.Single

interface NewComplexInteractor {
    fun getById(id: Long): Single<NewComplex>
    fun getByLinkId(id: Long): Single<NewComplex>
    fun getActionsById(id: Long): Single<List<NewComplexActionsDiscounts>>
    fun getProjectDeclarationById(id: Long): Single<List<ProjectDeclaration>>
    fun getByQuarterFromNetwork(id: Long): Single<List<Quarter>>
    fun getByIdFromNetwork(id: Long): Single<NewComplex>
    /**
     * Takes an estate class along with the ids and returns catalog entries rather than full
     * complexes.
     */
    fun getByIds(estateClass: EstateClass, ids: List<Long>): Single<List<NewComplexCatalog>>
}
