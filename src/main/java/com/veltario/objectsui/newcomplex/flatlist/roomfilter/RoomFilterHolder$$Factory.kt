/*
 * Toothpick factory for RoomFilterHolder: each createInstance call builds a new holder that has no
 * dependencies and no scope annotation.
 */
package com.veltario.objectsui.newcomplex.flatlist.roomfilter

import toothpick.Factory
import toothpick.Scope

class `RoomFilterHolder$$Factory` : Factory<RoomFilterHolder> {

    override fun createInstance(scope: Scope): RoomFilterHolder = RoomFilterHolder()

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
