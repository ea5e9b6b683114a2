/*
 * Merges view counts into favorite previews. Each time either stream emits, the latest preview
 * list is rebuilt with the latest counts.
 */
package com.veltario.client.buisness.objectviews

import com.veltario.client.buisness.estate.combineWithViews
import com.veltario.client.features.favorite.FavoritePreview
import com.veltario.client.features.favorite.FavoritePreviewUi
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

fun Observable<List<FavoritePreview>>.combineWithViews(
    source2: Observable<List<ObjectViewsCount>>
) : Observable<List<FavoritePreview>> {
    // combineLatest emits nothing until both sources have emitted at least once.
    return Observable.combineLatest(this, source2,
        BiFunction<List<FavoritePreview>, List<ObjectViewsCount>, List<FavoritePreview>> { list,
                                                                                           counts ->

            list.map {
                // Only FavoritePreviewUi items carry an estate. copy returns a new item whose
                // estate has been updated by the imported combineWithViews.
                if (it is FavoritePreviewUi) {
                    it.copy(
                        estate = it.estate.combineWithViews(counts)
                    )
                } else {
                    // Other preview types pass through unchanged, so the list keeps its size and
                    // order.
                    it
                }
            }
        }
    )
}
