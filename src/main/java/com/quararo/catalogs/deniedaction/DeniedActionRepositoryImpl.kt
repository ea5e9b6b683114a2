/*
 * Answers denied-action checks from the object box. A city is denied an action when at least one
 * stored record matches both its city id and the exact action key.
 */
package com.quararo.catalogs.deniedaction

import com.core.models.data.deniedaction.DeniedAction
import io.reactivex.Single

import com.core.models.data.deniedaction.DeniedActionEntity
import com.core.models.data.deniedaction.DeniedActionEntity_
import com.core.models.di.DeniedActionsBox

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

class DeniedActionRepositoryImpl(
    @DeniedActionsBox private val deniedActionsBox: Box<DeniedActionEntity>
) : DeniedActionRepository {

    /**
     * The count query is closed by use; any count above zero is true, so duplicate records give
     * the same answer.
     */
    override fun hasDeniedAction(cityId: Long, deniedAction: String): Boolean =
        deniedActionsBox.query().equal(DeniedActionEntity_.cityId, cityId)
            .equal(DeniedActionEntity_.deniedAction, deniedAction, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build().use { it.count() } > 0

    /**
     * The box is read only when the Single is subscribed.
     */
    override fun singleGet(): Single<List<DeniedAction>> = Single.fromCallable {
        deniedActionsBox.all.map { DeniedAction(it.id, it.cityId, it.deniedAction) }
    }
}
