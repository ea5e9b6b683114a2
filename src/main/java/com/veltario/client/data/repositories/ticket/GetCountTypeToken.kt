/*
 * Subclassing keeps Single<CountResponse>, one object rather than a list, readable at runtime.
 */
package com.veltario.client.data.repositories.ticket

import com.core.stuffs.network.CountResponse

import io.reactivex.Single

import network.types.TypeToken

class GetCountTypeToken : TypeToken<Single<CountResponse>>()
