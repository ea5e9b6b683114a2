/*
 * Holder that keeps its CatalogV2View as a typed field for binding.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.duplicateticket

import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.catalogV2.CatalogV2View

class DuplicatesViewHolder(val view: CatalogV2View) : RecyclerView.ViewHolder(view)
