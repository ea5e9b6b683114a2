/*
 * Declares the queue detail view with the base queue view's methods, unchanged.
 */
package com.veltario.client.features.cottagevillage.queue.detail

import com.veltario.objectsui.cottagevillage.queue.detail.BaseCottageVillageQueueView

interface CottageVillageQueueView : BaseCottageVillageQueueView
