/*
 * Sealed parcelable base for ticket-creation parameters, holding a city id and optional opa
 * params.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcelable

import com.core.models.data.opa.EventOpaParams

sealed class CreateTicketParamsParcelable(
    open val cityId: Long,
    open val opaParams: EventOpaParams? = null
) : Parcelable
