package com.quararo.objects.cottagevillage

import io.reactivex.Completable

interface CottageVillageQueuesRepository {
    // Очищает кэш очередей коттеджных посёлков
    fun clear(): Completable
}
