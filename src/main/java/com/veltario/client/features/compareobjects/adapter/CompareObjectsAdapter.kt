/*
 * Feeds ObjectCompareItem rows to a paginated list and tells DiffUtil how to match them: two rows
 * are the same entry when their names match, and need no rebind when they are equal.
 */
package com.veltario.client.features.compareobjects.adapter

import androidx.recyclerview.widget.DiffUtil
import com.veltario.client.buisness.objectcompare.ObjectCompareItem
import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter

class CompareObjectsAdapter : EasyPaginationAdapter(CompareObjectsDelegate()) {

    override val diffItemCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Any pair that is not two ObjectCompareItem values returns false, so DiffUtil treats
            // other item kinds as removed and reinserted rather than moved.
            return oldItem is ObjectCompareItem && newItem is ObjectCompareItem
                    && oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is ObjectCompareItem && newItem is ObjectCompareItem
                    && oldItem == newItem
        }

    }


}
