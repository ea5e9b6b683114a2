/*
 * Builds an AddObjectTicketRepository for Toothpick. It takes the deal box, the service and the
 * resource manager from the given scope and passes them to the constructor by name. Both
 * annotation checks return false, so no scope or singleton annotation applies to the result.
 */
package com.veltario.client.data.repositories.deal

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.database.deal.DealDataEntity
import com.veltario.client.data.network.VeltarioService

import io.objectbox.Box

import toothpick.Factory
import toothpick.Scope

@Suppress("DEPRECATION")
class `AddObjectTicketRepository$$Factory` : Factory<AddObjectTicketRepository> {
  override fun createInstance(scope: Scope): AddObjectTicketRepository {
    val targetScope = getTargetScope(scope)
    // The deal box is bound under the DealBox qualifier name
    val dealBox = targetScope.getInstance(Box::class.java, "com.veltario.client.di.DealBox") as Box<DealDataEntity>
    val service = targetScope.getInstance(VeltarioService::class.java)
    val resourceManager = targetScope.getInstance(ResourceManager::class.java)

    return AddObjectTicketRepository(
      dealBox = dealBox,
      service = service,
      resourceManager = resourceManager
    )
  }

  /**
   * Dependencies are resolved from the scope that was passed in, not from a parent or annotated
   * scope.
   */
  override fun getTargetScope(scope: Scope) = scope

  override fun hasProvidesSingletonInScopeAnnotation() = false

  override fun hasScopeAnnotation() = false
}
