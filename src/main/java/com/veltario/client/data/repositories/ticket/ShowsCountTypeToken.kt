/*
 * Type token that fixes the response type as a Single emitting one ShowsCountData value.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.shows.ShowsCountData

import io.reactivex.Single

import network.types.TypeToken

private class ShowsCountTypeToken : TypeToken<Single<ShowsCountData>>()
