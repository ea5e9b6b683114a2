package com.veltario.client.buisness.viewedobjects

import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.estate.Estate
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.viewedobjects.ViewedObject
import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.features.favorite.FavoritePreview
import com.veltario.client.features.favorite.FavoritePreviewUi
import com.veltario.client.features.favorite.nhflat.NewHouseFlatFavoritePreviewUi
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Marks the objects the user has opened: a viewed entry matches by id and by the type key its
 * screen saves it under (an estate's class key, "newcomplex", the cottage village class key).
 */
private fun <T : Any> Observable<List<T>>.combineWithViewed(
    viewed: Observable<List<ViewedObject>>,
    type: (T) -> String,
    id: (T) -> Long,
    mark: (T) -> T
): Observable<List<T>> = Observable.combineLatest(
    this,
    viewed,
    BiFunction<List<T>, List<ViewedObject>, List<T>> { items, views ->
        items.map { item -> if (views.any { it.objectId == id(item) && it.objectType == type(item) }) mark(item) else item }
    }
)

fun Observable<List<Estate>>.combineEstateWithViewedObjects(viewed: Observable<List<ViewedObject>>) =
    combineWithViewed(viewed, { it.classType.key }, { it.id }) { it.copy(isViewed = true) }

fun Observable<List<NewComplex>>.combineNewComplexWithViewedObjects(viewed: Observable<List<ViewedObject>>) =
    combineWithViewed(viewed, { "newcomplex" }, { it.id }) { it.copy(isViewed = true) }

fun Observable<List<CottageVillage>>.combineCottageVillageWithViewedObjects(viewed: Observable<List<ViewedObject>>) =
    combineWithViewed(viewed, { EstateClass.COTTAGE_VILLAGE.key }, { it.id }) { it.copy(isViewed = true) }

/** Only estates carry the mark among list objects; an estate is saved under its class key (flats when none). */
fun Observable<List<EstateObject>>.combineEstateObjectWithViewedObjects(viewed: Observable<List<ViewedObject>>) =
    combineWithViewed(viewed, { it.classType.key }, { it.id }) { if (it is Estate) it.copy(isViewed = true) else it }

fun Observable<List<FavoritePreview>>.combineFavoriteWithViewedObjects(viewed: Observable<List<ViewedObject>>) =
    combineWithViewed(viewed, { (it.estate.estateClass ?: EstateClass.FLATS).key }, { it.estate.id }) {
        when (it) {
            is FavoritePreviewUi -> it.copy(estate = it.estate.copy(isViewed = true))
            is NewHouseFlatFavoritePreviewUi -> it.copy(estate = it.estate.copy(isViewed = true))
            else -> it
        }
    }
