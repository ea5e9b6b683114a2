/*
 * Checks EasyAdapter with two delegates built as nested classes: one takes only Int items and
 * prints the payloads, and the other takes anything. The bind helper drives the adapter the way
 * RecyclerView would. It creates a holder for the item's view type, binds it and reads back the
 * text the delegate wrote.
 */
package com.core.stuffs.android.recycler

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Each item goes to the first delegate that claims it, and that delegate binds it with the
 * payloads; view types follow the order the delegates were given in.
 */
@RunWith(AppTestRunner::class)
class EasyAdapterTest {

    /**
     * Wraps a TextView, and the delegates write to its typeView.
     */
    class Holder(view: TextView) : TypedViewHolder<TextView>(view)

    class NumberDelegate : EasyDelegate<Any, Int, Holder>() {
        /**
         * Claims only Int items, so it must come before AnyDelegate to receive them.
         */
        override fun isForViewType(item: Any) = item is Int
        override fun onCreateViewHolder(parent: ViewGroup) = Holder(TextView(parent.context))
        override fun onBindViewHolder(item: Int, holder: Holder, payloads: List<Any>) {
            holder.typeView.text = "number $item $payloads"
        }
    }

    class AnyDelegate : EasyDelegate<Any, Any, Holder>() {
        /**
         * Claims every item, so it takes whatever the delegates before it leave.
         */
        override fun isForViewType(item: Any) = true
        override fun onCreateViewHolder(parent: ViewGroup) = Holder(TextView(parent.context))
        override fun onBindViewHolder(item: Any, holder: Holder, payloads: List<Any>) {
            holder.typeView.text = "any $item"
        }
    }

    private fun bind(adapter: EasyAdapter<Any>, position: Int, payloads: List<Any> = emptyList()): String {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The view type from getItemViewType picks which delegate creates the holder.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        // bindViewHolder binds with no payloads, as a full bind.
        adapter.bindViewHolder(holder, position)
        // A second bind passes the payloads through the three-argument onBindViewHolder.
        if (payloads.isNotEmpty()) adapter.onBindViewHolder(holder, position, payloads.toMutableList())
        return ((holder as Holder).itemView as TextView).text.toString()
    }

    @Test
    fun itemsGoToTheFirstDelegateThatClaimsThem() {
        val adapter = EasyAdapter<Any>(NumberDelegate(), AnyDelegate())
        adapter.replaceItems(listOf(7, "seven"))

        // View types are the delegates' positions in the constructor: 0 for NumberDelegate and 1
        // for AnyDelegate.
        assertEquals(listOf(0, 1), listOf(adapter.getItemViewType(0), adapter.getItemViewType(1)))
        assertEquals("number 7 []", bind(adapter, 0))
        assertEquals("any seven", bind(adapter, 1))
        assertEquals("number 7 [star]", bind(adapter, 0, listOf("star")))
        assertArrayEquals(intArrayOf(1), adapter.getViewTypesByDelegateClass(AnyDelegate::class))

        // With AnyDelegate first, it claims 7 before NumberDelegate is asked.
        val reversed = EasyAdapter<Any>(AnyDelegate(), NumberDelegate())
        reversed.replaceItems(listOf(7))
        assertEquals("any 7", bind(reversed, 0))
    }

    @Test
    fun diffedReplacementReportsOnlyTheChanges() {
        val adapter = EasyAdapter<Any>(AnyDelegate())
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { events += "all" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "insert $positionStart $itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "remove $positionStart $itemCount" }
        })

        // Without the diff flag the adapter reports one general change.
        adapter.replaceItems(listOf("a", "b"))
        // With the flag only the difference is reported: "c" is inserted at 2, and then "a" is
        // removed at 0.
        adapter.replaceItems(listOf("a", "b", "c"), true)
        adapter.replaceItems(listOf("b", "c"), true)

        assertEquals(listOf("all", "insert 2 1", "remove 0 1"), events)
        assertEquals(listOf("b", "c"), adapter.items)
    }
}
