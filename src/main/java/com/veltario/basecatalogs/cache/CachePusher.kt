package com.veltario.basecatalogs.cache

import io.objectbox.Box
import io.reactivex.Completable

// Наследник добавляет результат в бд
interface CachePusher<Entity> {
    /**
     * Box that putInCache writes to and checkCatalog reads from.
     */
    val catalogBox: Box<Entity>

    fun putInCache(data: List<Entity>): Completable
}
