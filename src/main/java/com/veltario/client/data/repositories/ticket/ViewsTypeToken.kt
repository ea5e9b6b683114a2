/*
 * Type token for the views call, which emits one list of ShowsData, the same type SpecialistOfShow
 * takes.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.shows.ShowsData

import io.reactivex.Single

import network.types.TypeToken

private class ViewsTypeToken : TypeToken<Single<List<ShowsData>>>()
