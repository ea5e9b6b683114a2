/*
 * Stateless error that requestPage emits when no map cluster is selected.
 */
package com.veltario.client.features.tickets.internal.demands.map

object IdsNotSelectedException : Exception()
