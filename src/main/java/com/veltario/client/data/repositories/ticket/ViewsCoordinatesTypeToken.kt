/*
 * Type token for a Single emitting a list of show coordinate payloads, each of which
 * CoordinatesOfShow can map.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.shows.ShowsCoordinatesData

import io.reactivex.Single

import network.types.TypeToken

private class ViewsCoordinatesTypeToken : TypeToken<Single<List<ShowsCoordinatesData>>>()
