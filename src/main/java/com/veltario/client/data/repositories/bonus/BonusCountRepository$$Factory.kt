/*
 * Creates a BonusCountRepository for Toothpick from the scope passed in. It takes BonusService by
 * class and the ObjectBox box by class plus the BonusCountsEntityBox qualifier name. Each
 * createInstance call returns a new repository, and both annotation flags are false.
 */
package com.veltario.client.data.repositories.bonus

import com.veltario.client.data.database.bonus.BonusCountsEntity
import com.veltario.client.data.network.bonus.BonusService
import com.veltario.client.di.BonusCountsEntityBox
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name
class `BonusCountRepository$$Factory` : Factory<BonusCountRepository> {
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): BonusCountRepository {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(BonusService::class.java)
    // The qualifier name has to match the box's binding for the cast to Box<BonusCountsEntity> to
    // hold.
    val param2 = targetScope.getInstance(Box::class.java, BonusCountsEntityBox::class.java.name) as Box<BonusCountsEntity>
    return BonusCountRepository(param1, param2)
  }
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
