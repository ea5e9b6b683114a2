/*
 * Vertical block that shows at most three ticket compilation items above its inflated "all" button
 * and divider, reusing existing item views across updates. setTicketCompilation fills child slots
 * 0 to 2 from the list and removes surplus item views. Clicks on items and on the button go
 * through onClick to the two listener properties.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.veltario.client.R
import com.veltario.client.data.tickets.TicketCompilation
import com.veltario.uikit.DividerView
import timber.log.Timber

class TicketCompilationBundleView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr),
    View.OnClickListener {

    private val btnAll: View
    private val dividerBtn: DividerView
    private val firstIndex = 0
    private val lastIndex = 2

    var listenerTicketCompilation: ((TicketCompilation) -> Unit)? = null
    var listenerBtnAll: (() -> Unit)? = null

    // Ignored, so a listener set on the whole block from outside never replaces the per-child
    // routing.
    override fun setOnClickListener(listener: View.OnClickListener?) {}

    init {
        orientation = VERTICAL

        inflate(context, R.layout.view_ticket_compilation_bundle, this)

        btnAll = findViewById(R.id.btn_compilation_all)
        dividerBtn = findViewById(R.id.compilation_divider)
        btnAll.setOnClickListener(this)
    }

    fun setTicketCompilation(list: List<TicketCompilation>) {
        try {
            // max is the last child slot to fill: a list of 5 gives 2, a list of 2 gives 1, and an
            // empty list gives -1 and fills nothing.
            val max: Int = if (list.lastIndex > lastIndex) {
                lastIndex
            } else {
                firstIndex + list.lastIndex
            }
            for (id in firstIndex..max) {
                val view = getTicketItemFrom(id)
                view.updateWithTicketCompilation(
                    list[id - firstIndex], true
                )
                view.setOnClickListener(this)
            }
            // Drop item views left over from a longer previous list
            if (lastIndex != max) {
                // Counts down so that each removal leaves the lower indexes still to check in
                // place; only item views are removed, so the button and divider stay.
                for (id in lastIndex downTo max + 1) {
                    if (id < childCount && getChildAt(id) is TicketCompilationItemView) {
                        removeViewAt(id)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged, leaving the items already updated in place.
            Timber.e(e)
        }
    }

    private fun getTicketItemFrom(id: Int): TicketCompilationItemView {
        // A slot holding a non-item view, such as the inflated button, gets a new item inserted
        // before it, which keeps items ahead of the button and divider.
        val tmp = if (id < childCount) {
            this@TicketCompilationBundleView
        } else {
            null
        }?.getChildAt(id)

        var item: TicketCompilationItemView? = null
        if (tmp is TicketCompilationItemView) {
            item = tmp
        }

        if (item == null) {
            item = TicketCompilationItemView(context)
            if (id < childCount) {
                addView(item, id)
            } else {
                addView(item)
            }
        }

        return item
    }

    override fun onClick(v: View?) {
        if (v is TicketCompilationItemView) {
            val tmp = v.tag
            // Clicks on items whose tag is not a TicketCompilation are ignored.
            val item = if (tmp is TicketCompilation) tmp else null

            item?.let { listenerTicketCompilation?.invoke(it) }
        } else if (v?.id == R.id.btn_compilation_all) {
            listenerBtnAll?.invoke()
        }
    }


}
