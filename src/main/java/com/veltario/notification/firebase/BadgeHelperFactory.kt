/*
 * Toothpick factory whose createInstance builds a new BadgeHelper, taking KeyValueStorage and
 * Context from the given scope in constructor order. getTargetScope returns that scope unchanged.
 */
package com.veltario.notification.firebase

import android.content.Context
import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `BadgeHelper$$Factory` : Factory<BadgeHelper> {
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun createInstance(scope: Scope): BadgeHelper {
    val param1: KeyValueStorage = getTargetScope(scope).getInstance(KeyValueStorage::class.java)
    val param2: Context = getTargetScope(scope).getInstance(Context::class.java)
    return BadgeHelper(param1, param2)
  }
}
