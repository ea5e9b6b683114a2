/*
 * Merges streams of estate lists with streams of stored favorite or compare entries, re-emitting
 * each list with its per-item flags taken from the stored data. Every public extension uses RxJava
 * combineLatest, so nothing is emitted until both sources have produced a value, and each later
 * emission from either side rebuilds the whole list. The private containsObject overloads reduce
 * each item to an id and an estate class and compare that class's key with the stored entry's
 * class. checkIsFavoriteById then reads the flag from the first entry that is left after
 * filtering.
 */
package com.veltario.client.buisness.favorite

import com.core.models.data.cottagevillage.CottageVillageMiniPreviewUi
import com.core.models.data.estate.Estate
import com.core.models.data.estate.EstateMiniPreviewUi
import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.newcomplex.NewComplexMiniPreviewUi
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient
import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.data.database.favorite.FavoriteEstate
import com.veltario.client.data.database.objectcompare.ObjectCompareEntity
import com.veltario.client.features.favorite.FavoritePreview
import com.veltario.client.features.favorite.FavoritePreviewUi
import com.veltario.client.features.favorite.nhflat.NewHouseFlatFavoritePreviewUi
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Items without a matching compare entry are returned as they are, so any earlier isObjectCompare
 * value is kept rather than reset.
 */
fun Observable<List<EstateObject>>.combineEstateObjectWithCompare(source2: Observable<List<ObjectCompareEntity>>): Observable<List<EstateObject>> {
    return Observable.combineLatest(
        this,
        source2,
        BiFunction<List<EstateObject>, List<ObjectCompareEntity>, List<EstateObject>>
        { items, favorites ->
            items.map {
                // Only Estate items are copied; other types pass through unchanged. The flag comes
                // from the first compare entry with the same id and class.
                if (containsCompareObject(favorites, it.id, it.classType) && it is Estate) it.copy(
                    isObjectCompare = favorites.firstOrNull { fav -> fav.id == it.id && fav.estateClass == it.classType?.key }?.isObjectCompare ?: false
                ) else it
            }
        }
    )
}

fun Observable<List<EstateObject>>.combineEstateObjectWithFavorite(source2: Observable<List<FavoriteEstate>>): Observable<List<EstateObject>> {
    return Observable.combineLatest(
        this,
        source2,
        BiFunction<List<EstateObject>, List<FavoriteEstate>, List<EstateObject>>
        { items, favorites ->
            items.map {
                // The favorites are first narrowed to entries with the same id and class, so the
                // flag read by id comes from the first such entry; run exposes that Boolean as
                // this for the copy calls below.
                if (containsObject(favorites, it)) checkIsFavoriteById(favorites.filter { fav -> containsObject(listOf(fav), it) }, it.id).run {
                    // Only Estate and NewHouseFlat get a copied flag; any other EstateObject
                    // subtype is returned unchanged even when a favorite entry matches.
                    when (it) {
                        is Estate -> it.copy(isFavorite = this)
                        is NewHouseFlat -> it.copy(isFavorite = this)
                        else -> it
                    }
                } else it
            }
        }
    )
}

fun Observable<List<Estate>>.combineEstateWithFavorite(source2: Observable<List<FavoriteEstate>>): Observable<List<Estate>> {
    return Observable.combineLatest(
        this,
        source2,
        BiFunction<List<Estate>, List<FavoriteEstate>, List<Estate>>
        { items, favorites ->
            items.map {
                // Example: for an item with id 5 and a stored entry with id 5, the same class key
                // and isFavorite false, the result is a copy with isFavorite false; with no such
                // entry the item keeps its current value.
                if (containsObject(favorites, it)) it.copy(
                    isFavorite = checkIsFavoriteById(
                        favorites.filter { fav -> containsObject(listOf(fav), it) },
                        it.id
                    )
                ) else it
            }
        }
    )
}

fun Observable<List<ClientEstateMiniPreviewUi>>.combineMiniEstateWithFavorite(source2: Observable<List<FavoriteEstate>>): Observable<List<ClientEstateMiniPreviewUi>> {
    return Observable.combineLatest(
        this,
        source2,
        BiFunction<List<ClientEstateMiniPreviewUi>, List<FavoriteEstate>, List<ClientEstateMiniPreviewUi>>
        { items, favorites ->
            items.map {
                // Uses the same id-and-class rule as combineEstateWithFavorite, applied to mini
                // previews.
                if (containsObject(favorites, it)) it.copy(
                    isFavorite = checkIsFavoriteById(
                        favorites.filter { fav -> containsObject(listOf(fav), it) },
                        it.id
                    )
                ) else it
            }
        }
    )
}

fun Observable<List<FavoritePreview>>.combineWithFavoriteSimpleView(source2: Observable<List<FavoriteEstate>>): Observable<List<FavoritePreview>> {
    return Observable.combineLatest(
        this,
        source2,
        BiFunction<List<FavoritePreview>, List<FavoriteEstate>, List<FavoritePreview>>
        { items, favorites ->
            items.map {
                // Matching uses the nested estate, and only that estate's flag changes; preview
                // types other than the two handled here pass through unchanged.
                if (containsObject(favorites, it.estate)) when (it) {
                    is FavoritePreviewUi -> it.copy(
                        estate = it.estate.copy(isFavorite = checkIsFavoriteById(favorites.filter { fav -> containsObject(listOf(fav), it.estate) }, it.estate.id))
                    )
                    is NewHouseFlatFavoritePreviewUi -> it.copy(
                        estate = it.estate.copy(isFavorite = checkIsFavoriteById(favorites.filter { fav -> containsObject(listOf(fav), it.estate) }, it.estate.id))
                    )
                    else -> it
                }
                else it
            }
        }
    )
}

// region fun
private fun <T : EstateObject> containsObject(list: List<FavoriteEstate>, obj: T): Boolean {
    // EstateObject items are keyed by their classType.
    return containsObject(list, obj.id, obj.classType)
}

private fun <T : EstateObjectPreviewClient> containsObject(
    list: List<FavoriteEstate>,
    client: T
): Boolean {
    // Client previews are keyed by their estateClass field.
    return containsObject(list, client.id, client.estateClass)
}

private fun <T : EstateObjectMiniPreview> containsObject(
    list: List<FavoriteEstate>,
    preview: T
): Boolean {
    // New-complex and cottage-village mini previews are given a fixed class, while other preview
    // types get null.
    val eClass = when (preview) {
        is EstateMiniPreviewUi -> preview.estateClass
        is NewComplexMiniPreviewUi -> EstateClass.NEW_HOUSES
        is CottageVillageMiniPreviewUi -> EstateClass.COTTAGE_VILLAGE
        else -> null
    }
    return containsObject(list, preview.id, eClass)
}

private fun containsObject(
    list: List<FavoriteEstate>,
    id: Long,
    ec: EstateClass?
): Boolean {
    // A null class gives a null key, so such an item matches only entries whose stored class is
    // also null.
    return list.firstOrNull { it.id == id && it.estateClass == ec?.key } != null
}

private fun containsCompareObject(
    list: List<ObjectCompareEntity>,
    id: Long,
    ec: EstateClass?
): Boolean {
    // Applies the same id-and-class-key test as containsObject, but to compare entries.
    return list.firstOrNull { it.id == id && it.estateClass == ec?.key } != null
}

private fun checkIsFavoriteById(list: List<FavoriteEstate>, id: Long): Boolean {
    // An id with no entry yields false; callers pass an already filtered list, so this id test
    // only repeats theirs.
    return list.firstOrNull { it.id == id }?.isFavorite ?: false
}
// endregion
