/*
 * Empty subclass that fixes Single<ReportsResponse> as its generic supertype, so the parameterized
 * type survives erasure.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.reports.ReportsResponse

import io.reactivex.Single

import network.types.TypeToken

private class ReportsTypeToken : TypeToken<Single<ReportsResponse>>()
