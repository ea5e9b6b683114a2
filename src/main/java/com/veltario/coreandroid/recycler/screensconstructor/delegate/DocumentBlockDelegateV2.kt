/*
 * Shows a documents block as one list item: a header cell with the block title and an add icon,
 * and under it a horizontal nested list of the block's documents. isForViewType sends
 * DocumentsBlockElement items here, and onCreateViewHolder inflates the layout and gives its root
 * an animated layout transition. Each onBindViewHolder call builds a new DocumentAdapter and sets
 * up the nested list with the shared view pool and spacing. It also wires a debounced header click
 * and shows the list only when the block is loaded. The Listener gets upload clicks from the
 * header and is also passed to DocumentAdapter.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.animation.LayoutTransition
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.docsslider.DocumentAdapter
import com.veltario.coreandroid.recycler.screensconstructor.PositionAdapter
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

class DocumentBlockDelegateV2(
    private val recycledViewPool: RecyclerView.RecycledViewPool?,
    private val listener: Listener?
) : EasyDelegate<Any, DocumentsBlockElement, DocumentBlockDelegateV2.DocumentSectionViewHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is DocumentsBlockElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): DocumentSectionViewHolder {
        val holder = DocumentSectionViewHolder(parent.inflate(R.layout.item_documents_block))
        // APPEARING animates a child as it is added or made visible, and CHANGE_APPEARING animates
        // the siblings it pushes aside, so showing the documents list slides in over 300 ms.
        holder.root.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.APPEARING)
            enableTransitionType(LayoutTransition.CHANGE_APPEARING)
            setDuration(300L)
        }
        return holder
    }

    override fun onBindViewHolder(
        item: DocumentsBlockElement,
        holder: DocumentSectionViewHolder,
        payloads: List<Any>
    ) {
        // A new adapter is built on every bind and filled at the end of this method, so rows shown
        // by a recycled holder come only from the current item.
        val adapter = DocumentAdapter(listener)

        with(holder.recycler) {
            setRecycledViewPool(recycledViewPool)
            layoutManager =
                LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(i)
            }
            // The decoration is built from this bind's adapter.viewTypes, so it is tied to the
            // adapter created just above.
            addItemDecoration(
                SpacingItemDecoration(
                    holder.itemView.context,
                    adapter.viewTypes,
                    R.dimen.spacing_m,
                    R.dimen.spacing_h,
                    R.dimen.spacing_empty,
                    R.dimen.spacing_h
                )
            )
        }


        holder.blockHeader.apply {
            decorateTextFirst {
                // Optional blocks get the text_high colour for their title, and required blocks
                // get text_secondary.
                setTextColor(ColorDesc.Resource(if (!item.isRequired) R.color.text_high else R.color.text_secondary))
                setText(item.title)
            }
            setItemRightSecond(CellV2Item.None)
            setItemRightFirst(
                CellV2Item.IconRes(
                    R.drawable.ic_add,
                    ColorDesc.iconNormal
                )
            )

            // Clicks less than 450 ms after the last accepted one are dropped. For example, with a
            // click accepted at 1000 ms, a tap at 1300 ms is ignored and a tap at 1460 ms goes
            // through. mLastClickTime starts at 0 and this listener is replaced on each bind, so
            // the first tap after a bind normally passes.
            setOnClickListener(object : View.OnClickListener {
                private val minInterval = 450L
                private var mLastClickTime: Long = 0

                override fun onClick(view: View) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if (elapsedRealtime - mLastClickTime < minInterval) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    listener?.onUploadClick(item)
                }
            })
        }

        // The header is always shown, and only the list depends on isLoaded, so toggling it
        // triggers the root's layout transition.
        if (item.isLoaded) {
            holder.recycler.setVisible()
        } else {
            holder.recycler.setGone()
        }

        adapter.replaceItems(item.documents)
    }

    /**
     * The inflated layout's root must be a LinearLayout, otherwise the cast throws a
     * ClassCastException when the holder is created.
     */
    class DocumentSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: LinearLayout = view as LinearLayout
        val blockHeader: CellViewV2 = view.findViewById(R.id.blockHeader)
        val recycler: RecyclerView = view.findViewById(R.id.documentsBlockRecycler)
    }

    companion object

    /**
     * onUploadClick is called from the header click in this delegate, and the same Listener
     * instance is handed to DocumentAdapter.
     */
    interface Listener:PositionAdapter {
        fun onDocumentClickListener(document: LoadedDocumentUi)
        fun onUploadClick(element: DocumentsBlockElement)
    }
}
