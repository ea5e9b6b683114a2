/*
 * Renders one documents block as a header cell above a horizontal nested list of documents, which
 * the header can expand or collapse. onBindViewHolder builds a new document adapter on every bind,
 * attaches it to the shared view pool and sets the header title. It then either makes the header a
 * click toggle (when the block is loaded) or turns its interaction off. Expand and collapse both
 * change the nested list's visibility, swap the header's arrow icon and animate the root's height
 * over 300 ms. Expand calls onExpandListener only once its animation has ended.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments.adapter

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.concatWithRequired
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

/**
 * The shared recycledViewPool lets the nested document lists of different blocks reuse each
 * other's item views.
 */
class DocumentSectionDelegate(
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val onDocumentClickListener: (LoadedDocumentUi) -> Unit,
    private val onExpandListener: (DocumentsBlockElement) -> Unit
) : EasyDelegate<DocumentsBlockElement, DocumentsBlockElement, DocumentSectionDelegate.DocumentSectionViewHolder>() {

    /**
     * Accepts every item of the element type without checking it.
     */
    override fun isForViewType(item: DocumentsBlockElement) = true

    override fun onCreateViewHolder(parent: ViewGroup) =
        DocumentSectionViewHolder(parent.inflate(R.layout.item_documents_block))

    override fun onBindViewHolder(
        item: DocumentsBlockElement,
        holder: DocumentSectionViewHolder,
        payloads: List<Any>
    ){
        // A new adapter is made on each bind, so a recycled holder never keeps the adapter from
        // its previous item.
        val documentAdapter = TicketDocumentAdapter(onDocumentClickListener)
        holder.root.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.APPEARING)
            enableTransitionType(LayoutTransition.CHANGE_APPEARING)
            setDuration(300)
        }

        holder.recycler.apply {
            setRecycledViewPool(recycledViewPool)
            layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = documentAdapter
            // Removes the decorations left by an earlier bind before adding the spacing one.
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(i)
            }
            addItemDecoration(
                SpacingItemDecoration(
                    holder.itemView.context, documentAdapter.getViewTypes(),
                    R.dimen.spacing_m,
                    R.dimen.spacing_h,
                    R.dimen.spacing_h,
                    R.dimen.spacing_empty
                )
            )
        }
        // Applies only on a partial update carrying "updated_payload". An empty list collapses the
        // block. A non-empty list expands it only if the list is currently hidden, and the expand
        // listener then fires after the animation.
        if (payloads.contains("updated_payload")) {
            documentAdapter.replaceItems(item.documents)
            if (item.documents.isEmpty()) {
                collapse(holder)
            } else if (item.documents.isNotEmpty()){
                if (holder.recycler.isGone){
                    expand(holder) { onExpandListener.invoke(item) }
                }
            }
        }
        holder.blockHeader.decorateTextFirst {
            setText(
            if (REQUIRES_DOC.contains(item.docId) && item.isMortgageOnline) {
                item.title.concatWithRequired(holder.itemView.context)
            } else item.title)
        }
        if (item.isLoaded) {
            showWithItem(holder, item)
        } else {
            showEmptySection(holder)
        }

        // Items are replaced here on every bind, with or without a payload, so the adapter always
        // ends up holding item.documents.
        documentAdapter.replaceItems(item.documents)
    }

    companion object {
        private val REQUIRES_DOC = listOf(2L, 59L)
    }


    private fun expand(
        holder: DocumentSectionViewHolder,
        function: (() -> Unit)
    ) {
        holder.recycler.setVisible()
        holder.blockHeader.setItemRightSecond(CellV2Item.IconRes(R.drawable.ic_expand_less, ColorDesc.iconNormal))

        // Expanded height is the header height plus a fixed dimension. For example, with a 56 px
        // header and a 120 px dimension, the root animates from 56 to 176.
        val endHeight = holder.blockHeader.measuredHeight + holder.root.context.resources
            .getDimensionPixelSize(
                R.dimen.ticket_documents_block_height
            )
        startAnimationChangeHeight(holder, holder.blockHeader.measuredHeight, endHeight, function)
    }

    private fun startAnimationChangeHeight(
        holder: DocumentSectionViewHolder,
        startHeight: Int,
        endHeight: Int,
        function: (() -> Unit) = {}
        ) {
        // Each frame writes the animated value into the root's height and reassigns layoutParams
        // so that the new height gets laid out.
        ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener { value ->
                (value.animatedValue as Int).also { height ->
                    holder.root.layoutParams.also {
                        it.height = height
                        holder.root.layoutParams = it
                    }
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                }

                // The completion callback is invoked only from onAnimationEnd. Collapse passes the
                // default no-op.
                override fun onAnimationEnd(p0: Animator) {
                    function.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }
            })
            duration = 300
            start()
        }
    }

    private fun showWithItem(
        holder: DocumentSectionViewHolder,
        element: DocumentsBlockElement
    ) {
        // Click debounce: any click within 450 ms of the last accepted one is dropped. Each bind
        // installs a new listener, so its timer starts again at 0.
        holder.blockHeader.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0L
            private val delay = 450L

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < delay) {
                    return
                }

                mLastClickTime = SystemClock.elapsedRealtime()
                // The nested list's visibility serves as the expanded or collapsed state.
                if (holder.recycler.isVisible) {
                    collapse(holder)
                } else {
                    expand(holder) { onExpandListener.invoke(element) }
                }
            }
        })
        holder.blockHeader.isFocusable = true
        holder.blockHeader.isClickable = true
        holder.blockHeader.decoratorItemCounter(CellV2ItemPlace.RIGHT_FIRST) {
            // The counter shows how many documents the block holds.
            setNumber(element.documents.size)
        }
    }

    /**
     * Turns off focus and clicks and removes the arrow icon for blocks that are not loaded.
     */
    private fun showEmptySection(holder: DocumentSectionViewHolder) {
        holder.blockHeader.isFocusable = false
        holder.blockHeader.isClickable = false
        holder.blockHeader.setItemRightSecond(CellV2Item.None)
    }

    private fun collapse(holder: DocumentSectionViewHolder) {
        // The list is hidden at once. The root then shrinks from its current measured height down
        // to the header's height.
        holder.recycler.setGone()
        holder.recycler.scrollToPosition(0)
        holder.blockHeader.setItemRightSecond(CellV2Item.IconRes(R.drawable.ic_expand_more, ColorDesc.iconNormal))
        startAnimationChangeHeight(holder, holder.root.measuredHeight, holder.blockHeader.measuredHeight)
    }

    class DocumentSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The layout root has to be a LinearLayout or this cast throws. The non-null assertions
         * throw if either view ID is missing.
         */
        val root = view as LinearLayout
        val blockHeader = view.findViewById<CellViewV2>(R.id.blockHeader)!!
        val recycler = view.findViewById<RecyclerView>(R.id.documentsBlockRecycler)!!
    }
}
