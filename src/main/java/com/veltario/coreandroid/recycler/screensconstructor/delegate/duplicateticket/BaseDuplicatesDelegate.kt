/*
 * Builds the shared view for duplicate-ticket rows: each holder wraps a new CatalogV2View styled
 * with R.style.Catalog, and subclasses bind DuplicateElement data to that view through
 * holder.view.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.duplicateticket

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.DuplicateElement
import com.veltario.uikit.catalogV2.CatalogV2View

abstract class BaseDuplicatesDelegate :
    EasyDelegate<Any, DuplicateElement, DuplicatesViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): DuplicatesViewHolder {
        val context = parent.context
        // A fresh view is created for every holder, so all per-row state must be set again in the
        // subclass's onBindViewHolder.
        val view = CatalogV2View.make(context, R.style.Catalog)
        return DuplicatesViewHolder(view)
    }

    interface Listener

    companion object
}
