/*
 * Builds a RootActivityV2 for Toothpick: createInstance makes the object, then fills its @Inject
 * fields through the member injector in the passed scope. No scope annotations are reported, so
 * the scope is used unchanged.
 */
package com.veltario.client.features.root

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RootActivityV2$$Factory` : Factory<RootActivityV2> {
  private val memberInjector: MemberInjector<RootActivityV2> = `RootActivityV2$$MemberInjector`()
  
  override fun createInstance(scope: Scope): RootActivityV2 {
    val targetScope = getTargetScope(scope)
    val rootActivityV2 = RootActivityV2()
    memberInjector.inject(rootActivityV2, targetScope)
    return rootActivityV2
  }
  
  override fun hasScopeAnnotation(): Boolean {
    return false
  }
  
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
  
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
