/*
 * Injectable form of BaseCottageVillageQueuesRepositoryImpl. The qualifier on its constructor
 * parameter selects the queues box, and clear comes from the base.
 */
package com.quararo.objects.cottagevillage

import com.core.models.data.cottagevillage.queue.CottageVillageQueueEntity
import com.core.models.di.CottageVillageQueuesBox
import io.objectbox.Box
import io.reactivex.Completable
import javax.inject.Inject

class CottageVillageQueuesRepositoryImpl @Inject constructor(
  @CottageVillageQueuesBox
  cottageVillageQueuesBox: Box<CottageVillageQueueEntity>
) : BaseCottageVillageQueuesRepositoryImpl(cottageVillageQueuesBox)
