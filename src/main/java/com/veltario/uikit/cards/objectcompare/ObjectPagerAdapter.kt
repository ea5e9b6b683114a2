/*
 * Binds CardObjectCompare items through ObjectPagerDelegate, passing it the click listener. Its
 * diff callback treats items with the same objectId as the same item and redraws one only when any
 * of its fields differs.
 */
package com.veltario.uikit.cards.objectcompare

import androidx.recyclerview.widget.DiffUtil
import com.core.stuffs.android.recycler.EasyAdapter

class ObjectPagerAdapter(listener: Listener) :
    EasyAdapter<CardObjectCompare>(ObjectPagerDelegate(listener)) {

    private val diffItemCallback: DiffUtil.ItemCallback<CardObjectCompare> =
        object : DiffUtil.ItemCallback<CardObjectCompare>() {
            override fun areItemsTheSame(
                oldItem: CardObjectCompare,
                newItem: CardObjectCompare
            ): Boolean = oldItem.objectId == newItem.objectId

            override fun areContentsTheSame(
                oldItem: CardObjectCompare,
                newItem: CardObjectCompare
            ): Boolean = oldItem == newItem
        }

    override fun getDiffItemCallback() = diffItemCallback

    interface Listener {
        fun onClick(objectId: Long, classObject: String)
    }
}
