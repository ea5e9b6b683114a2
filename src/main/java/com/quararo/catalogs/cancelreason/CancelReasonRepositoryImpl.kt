/*
 * Reads cancel reasons only from the local ObjectBox box. The read runs on subscription, and each
 * subscription reads the box again.
 */
package com.quararo.catalogs.cancelreason

import io.reactivex.Single
import com.core.models.data.ticket.cancelreason.CancelReasonEntity
import com.core.models.di.CancelReasonBox

import io.objectbox.Box

class CancelReasonRepositoryImpl(
    @CancelReasonBox private val cancelReason: Box<CancelReasonEntity>
) : CancelReasonRepository {
    override fun get(): Single<List<CancelReasonEntity>> = Single.fromCallable { cancelReason.all }

}
