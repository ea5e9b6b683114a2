/*
 * Keeps a deal box, a service and a resource manager. Only the box is used: clearDeal removes
 * every stored DealDataEntity.
 */
package com.veltario.client.data.repositories.deal

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.database.deal.DealDataEntity
import com.veltario.client.data.network.VeltarioService
import com.veltario.client.di.DealBox

import io.objectbox.Box

class AddObjectTicketRepository(
  @DealBox private val dealBox: Box<DealDataEntity>,
  private val service: VeltarioService,
  private val resourceManager: ResourceManager,
) {
  fun clearDeal() = dealBox.removeAll()
}
