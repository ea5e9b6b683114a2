/*
 * Sets each UI item's compare flag by combining a stream of UI lists with a stream of stored
 * compare entities, and emits again whenever either source changes once both have emitted. An item
 * matched by both id and class takes its entity's flag. An empty entity list clears every flag,
 * and unmatched items keep their own.
 */
package com.veltario.client.buisness.objectcompare

import com.veltario.client.data.database.objectcompare.ObjectCompareEntity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

fun Observable<List<ObjectCompareUi>>.combineWithCompareObject(
    source2: Observable<List<ObjectCompareEntity>>
): Observable<List<ObjectCompareUi>> {
    return Observable.combineLatest(
        this,
        source2,
        BiFunction { flatList: List<ObjectCompareUi>, objectCompareEntityList: List<ObjectCompareEntity> ->
            flatList.map {
                when {
                    objectCompareEntityList.isEmpty() -> it.copy(isCompare = false)
                    // Example: item id 5 of class A, with entities (5, B, true) and (5, A, false),
                    // gets false, because filtering by class first keeps the B row from matching.
                    containsObject(objectCompareEntityList, it) ->
                        it.copy(isCompare = checkIsCompareById(objectCompareEntityList.filter { entity -> entity.estateClass == it.classObject }, it.id))
                    else -> it
                }
            }
        }
    )
}

private fun checkIsCompareById(
    entityList: List<ObjectCompareEntity>,
    id: Long
): Boolean {
    // Matches by id alone, so callers pass only the entities of the item's class.
    return entityList.firstOrNull { it.id == id }?.isObjectCompare ?: false
}

private fun containsObject(
    entityList: List<ObjectCompareEntity>,
    uiObject: ObjectCompareUi
): Boolean {
    return containsObject(entityList, uiObject.id, uiObject.classObject)
}

private fun containsObject(
    entityList: List<ObjectCompareEntity>,
    id: Long,
    estateClass: String
): Boolean {
    return entityList.any { it.id == id && it.estateClass == estateClass }
}
