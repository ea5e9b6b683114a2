/*
 * A single shared priority queue for parcelable tooltips, held as an object.
 */
package com.veltario.client.features.searchfilter

import com.core.stuffs.tooltipsqueue.ParcelableTooltip
import com.core.stuffs.tooltipsqueue.PriorityTooltipsQueue

object SearchTabTooltipsQueue : PriorityTooltipsQueue<ParcelableTooltip>()
