/*
 * Builds a FileHelper for Toothpick from the Context bound in the requesting scope; each request
 * makes a new one.
 */
package com.veltario.coreandroid.file

import android.content.Context
import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `FileHelper$$Factory` : Factory<FileHelper> {
  override fun createInstance(scope: Scope): FileHelper {
    val targetScope = getTargetScope(scope)
    return FileHelper(targetScope.getInstance(Context::class.java))
  }

  /**
   * Resolves in the requesting scope itself.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
