/*
 * Checks the bottomOffset extension on a RecyclerView that has a real LinearLayoutManager and ten
 * fixed 100-px rows. The list is sized, laid out and scrolled, and the offset must equal the
 * content height still below the visible bottom edge.
 */
package com.veltario.uikit.extensions

import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.kitContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class NestedScrollViewExtensionsTest {

    @Test
    fun listBottomOffsetIsTheContentLeftBelow() {
        val list = RecyclerView(kitContext())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }
            ) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // Exact specs give the list a fixed 100 by 300 size without a parent, so layout can place
        // the rows and scrollBy can move them.
        list.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 300)
        // 200 fits within the 700 that can be scrolled (1000 of content minus 300 shown), so the
        // whole amount is applied.
        list.scrollBy(0, 200)

        // Ten rows of 100 in a list of 300, scrolled by 200: 500 remain below.
        assertEquals(500, list.bottomOffset)
    }
}
