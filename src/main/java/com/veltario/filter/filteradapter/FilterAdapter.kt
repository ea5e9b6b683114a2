/*
 * Shows a filter screen as one RecyclerView list of mixed item types: spacing delegates render
 * gaps, and every field delegate gets the same FilterFieldsListener, so all user input goes to one
 * receiver. Diffing uses two DiffUtil callbacks. The default one matches items by runtime class
 * and compares their contents with equals. The second also matches by class but always reports
 * equal contents, so replaceWithoutBind can insert, remove or move rows without rebinding the rows
 * that stay.
 */
package com.veltario.filter.filteradapter

import androidx.recyclerview.widget.DiffUtil
import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.filter.filteradapter.delegates.BigSpacingElementDelegate
import com.veltario.filter.filteradapter.delegates.ClassTypeFilterFieldDelegate
import com.veltario.filter.filteradapter.delegates.DateRangeFilterFieldDelegate
import com.veltario.filter.filteradapter.delegates.DoubleLineFilterFieldDelegate
import com.veltario.filter.filteradapter.delegates.EstateClassTypeFilterFieldDelegate
import com.veltario.filter.filteradapter.delegates.ObjectsNearSeekFieldDelegate
import com.veltario.filter.filteradapter.delegates.RangeFilterFieldDelegate
import com.veltario.filter.filteradapter.delegates.RoomsFilterFieldDelegate
import com.veltario.filter.filteradapter.delegates.SingleLineDelegate
import com.veltario.filter.filteradapter.delegates.SpacingElementDelegate
import com.veltario.filter.filteradapter.delegates.SurfaceSpacingElementDelegate
import com.veltario.filter.filteradapter.delegates.SwitcherFilterFieldDelegate
import com.veltario.filter.filteradapter.delegates.TenantActionFilterFieldDelegate
import com.veltario.filter.filteradapter.delegates.TextFieldDelegate
import com.veltario.filter.filteradapter.delegates.TintButtonFilterFieldDelegate
import timber.log.Timber

/**
 * адаптер поумолчанию подключающий все delegate
 *
 * @param listener реализация стандартного листенера для фильтрации
 */
class FilterAdapter constructor(
    listener : FilterFieldsListener
) : EasyAdapter<Any>(
    SpacingElementDelegate(),
    BigSpacingElementDelegate(),
    SurfaceSpacingElementDelegate(),
    ClassTypeFilterFieldDelegate(listener),
    EstateClassTypeFilterFieldDelegate(listener),
    TenantActionFilterFieldDelegate(listener),
    RoomsFilterFieldDelegate(listener),
    SwitcherFilterFieldDelegate(listener),
    RangeFilterFieldDelegate(listener),
    DoubleLineFilterFieldDelegate(listener),
    TextFieldDelegate(listener),
    ObjectsNearSeekFieldDelegate(listener),
    SingleLineDelegate(listener),
    TintButtonFilterFieldDelegate(listener),
    DateRangeFilterFieldDelegate(listener)
) {
    /**
     * Items of the same class count as the same item, so DiffUtil pairs elements of one class with
     * each other. Whether a matched pair is reported as changed depends only on equals.
     */
    private val diffItemCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem.javaClass == newItem.javaClass

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem == newItem
    }

    /**
     * Makes the equals-based callback the adapter's default diff callback.
     */
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> = diffItemCallback

    /**
     * коллбэк, при котором содержимое элементов считается неизменным, чтобы не перебиндивать их
     */
    private val diffItemCallbackWithoutBind = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem.javaClass == newItem.javaClass

        // Returning true here means matched rows are never reported as changed. For example,
        // swapping [Spacing, RangeA] for [Spacing, RangeB] of the same class reports no change, so
        // row views keep their old bound data.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = true
    }

    @Suppress("unused")
    fun getAdapterItems() : List<Any> {
        // toList returns a new list, so changes a caller makes to the result do not touch the
        // adapter's items.
        return items.toList()
    }

    fun replaceWithoutBind(
        items : List<Any>,
        async : Boolean,
        detectMoves : Boolean
    ) {
        val currentList = this.items
        // This checks identity, not equality: an equal list that is a different instance is still
        // diffed. Passing the current instance would only diff the list against itself, so the
        // call logs a warning and returns.
        if (items === currentList) {
            Timber.w("Setting same list")
            return
        }
        // Both branches pass detectMoves through and use the no-rebind callback; async only
        // chooses between replaceItemsAsync and replaceItemsSync.
        if (async) {
            replaceItemsAsync(
                currentList,
                items,
                detectMoves,
                diffItemCallbackWithoutBind
            )
        } else {
            replaceItemsSync(
                currentList,
                items,
                detectMoves,
                diffItemCallbackWithoutBind
            )
        }
    }
}
