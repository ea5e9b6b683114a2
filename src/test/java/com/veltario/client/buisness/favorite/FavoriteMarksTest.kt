/*
 * Checks combineMiniEstateWithFavorite. For each emission of the favourites cache, the preview
 * list is re-emitted with every isFavorite set from the cached entry that matches both its id and
 * its class.
 */
package com.veltario.client.buisness.favorite

import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.data.database.favorite.FavoriteEstate
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The hearts on a list follow the favourites cache: by id and class, and again on each cache change. */
class FavoriteMarksTest {
    private fun preview(id: Long, estateClass: EstateClass, isFavorite: Boolean) = ClientEstateMiniPreviewUi(
        id = id, photo = null, estateClass = estateClass, status = null, description = "", address = "", price = "",
        oldPrice = null, isFavorite = isFavorite, isViewed = null,
    )

    private fun cached(id: Long, estateClass: EstateClass, isFavorite: Boolean) =
        FavoriteEstate(id, estateClass.key, Date(), isFavorite)

    @Test
    fun addedAndRemovedFavouritesMarkOnlyTheObjectOfTheirClass() {
        val cache = PublishSubject.create<List<FavoriteEstate>>()
        val hearts = Observable.just(listOf(
            preview(5, EstateClass.FLATS, isFavorite = true),
            preview(6, EstateClass.FLATS, isFavorite = false),
            preview(7, EstateClass.COTTAGES, isFavorite = false),
        )).combineMiniEstateWithFavorite(cache).map { list -> list.map { it.isFavorite } }.test()

        // An empty cache changes nothing, so the first emission keeps the previews' own flags:
        // true, false, false.
        cache.onNext(emptyList())
        // 5 is unmarked and 6 is marked. Id 7 is cached as FLATS, but its preview is COTTAGES, so
        // it stays false.
        cache.onNext(listOf(cached(5, EstateClass.FLATS, false), cached(6, EstateClass.FLATS, true), cached(7, EstateClass.FLATS, true)))

        // Exactly one list per cache emission, so nothing is emitted before the cache's first
        // value.
        hearts.assertValues(listOf(true, false, false), listOf(false, true, false))
    }
}
