/*
 * Declares lookup of a single ticket object by its id.
 */
package com.quararo.objects.`object`

import com.core.models.space.data.objects.TicketObject

import io.reactivex.Single

interface ObjectInteractor {
    fun getById(id: Long): Single<TicketObject>

}
