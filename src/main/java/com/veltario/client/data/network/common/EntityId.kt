/*
 * Wraps a single id value of any type T in one object, exposed as id.
 */
package com.veltario.client.data.network.common

class EntityId<T>(val id: T)
