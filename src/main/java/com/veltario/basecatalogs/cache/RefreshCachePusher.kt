/*
 * Gives CachePusher a default putInCache that passes the list to catalogBox.refresh, but only once
 * the returned Completable is subscribed.
 */
package com.veltario.basecatalogs.cache

import com.core.models.objectbox.refresh
import io.reactivex.Completable

// Наследник обновляет элементы в бд.
interface RefreshCachePusher<Entity> : CachePusher<Entity> {
    override fun putInCache(data: List<Entity>): Completable =
        Completable.fromCallable { catalogBox.refresh(data) }
}
