/*
 * Clears the cottage village queue cache kept in an ObjectBox box. clear returns a Completable
 * built with fromAction, so the box is emptied only when the Completable is subscribed, not when
 * clear is called.
 */
package com.quararo.objects.cottagevillage

import com.core.models.data.cottagevillage.queue.CottageVillageQueueEntity
import com.core.models.di.CottageVillageQueuesBox

import io.objectbox.Box
import io.reactivex.Completable

open class BaseCottageVillageQueuesRepositoryImpl(
    @CottageVillageQueuesBox private val cottageVillageQueuesBox: Box<CottageVillageQueueEntity>
) : CottageVillageQueuesRepository {

    override fun clear(): Completable = Completable.fromAction { cottageVillageQueuesBox.removeAll() }
}
