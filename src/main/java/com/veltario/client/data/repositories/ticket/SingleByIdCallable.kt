/*
 * Defers an ObjectBox lookup by id until call(), so the lookup runs on whichever thread invokes
 * the Callable.
 */
package com.veltario.client.data.repositories.ticket

import io.objectbox.Box

import java.util.concurrent.Callable

private class SingleByIdCallable<V>(private val box: Box<V>, private val id: Long) : Callable<V> {

    override fun call(): V =
        box.get(id)

}
