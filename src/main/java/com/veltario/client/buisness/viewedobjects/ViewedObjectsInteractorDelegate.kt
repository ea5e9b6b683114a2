/*
 * Shared save contract that lets the interactor swap between cache-only and cache-plus-network
 * writes.
 */
package com.veltario.client.buisness.viewedobjects

import io.reactivex.Completable

interface ViewedObjectsInteractorDelegate {
    fun save(objectId: Long, objectType: String, date: String): Completable
}
