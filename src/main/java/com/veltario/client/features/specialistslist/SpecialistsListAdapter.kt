/*
 * Paging adapter whose rows are drawn by a single SpecialistsListDelegate built from the given
 * listener. Its diff callback treats only SpecialistPreviewUi items as comparable.
 * setMySpecialists pushes the flag down to that delegate and keeps its own copy.
 */
package com.veltario.client.features.specialistslist

import androidx.recyclerview.widget.DiffUtil
import com.core.models.data.specialist.SpecialistPreviewUi
import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter

class SpecialistsListAdapter(
    listener: SpecialistsListDelegate.Listener
) : EasyPaginationAdapter(SpecialistsListDelegate(listener)) {

    private var isMySpecialists = false

    /**
     * Same item means equal id; same contents means full equality. Any pair where either side is
     * not a SpecialistPreviewUi counts as different.
     */
    override val diffItemCallback: DiffUtil.ItemCallback<Any>? = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is SpecialistPreviewUi && newItem is SpecialistPreviewUi &&
                oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is SpecialistPreviewUi && newItem is SpecialistPreviewUi &&
                oldItem == newItem
        }
    }

    /**
     * Finds the delegate through the first view type registered for SpecialistsListDelegate, so
     * first() needs at least one such type. If the cast fails, only the local field changes.
     */
    fun setMySpecialists(isMySpecialists: Boolean) {
        (adapter.getDelegateForViewType(
            getViewTypesByDelegateClass(SpecialistsListDelegate::class).first())
                as? SpecialistsListDelegate)?.setMySpecialists(isMySpecialists)
        this.isMySpecialists = isMySpecialists
    }
}
