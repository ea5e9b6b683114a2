package com.veltario.coreandroid.recycler.screensconstructor

import androidx.recyclerview.widget.DiffUtil

/**
 * Screen elements with keys are the same item when their class and key match; other items when
 * they are equal. Contents are compared by equals.
 */
open class ScreenDiffItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ScreenElement && newItem is ScreenElement && oldItem.key != null) {
            oldItem.javaClass == newItem.javaClass && oldItem.key == newItem.key
        } else {
            oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/**
 * Matches items as ScreenDiffItemCallback does but reports every matched pair as unchanged, so the
 * items are replaced without rebinding their rows.
 */
class ScreenDiffItemCallbackWithoutBind : ScreenDiffItemCallback() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = true
}
