/*
 * Recycler view holder that exposes its cell as a typed CellViewV2 for binding.
 */
package com.veltario.client.features.subscription.list

import androidx.recyclerview.widget.RecyclerView

import com.veltario.uikit.cell.CellViewV2

class SavedHistoriesListViewHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)
