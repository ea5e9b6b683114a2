/*
 * Renders a compilation attachment by adding one mini card per object id to a container and
 * loading each object through the listener. A loader shows while the load is subscribed. On
 * success the card shows the object and becomes clickable, and on error the card is hidden. All
 * loads from one bind go into a CompositeDisposable kept on the holder, which the next bind
 * disposes. The comment text appears only when it is not empty.
 */
package com.veltario.uikit.bubble.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.uikit.R
import com.veltario.uikit.bubble.MessageAdapter
import com.veltario.uikit.bubble.elements.FileElement
import com.veltario.uikit.bubble.elements.MessageCompilationElement
import com.veltario.uikit.cards.objectmini.CardObjectMiniUi
import com.veltario.uikit.cards.objectmini.CardObjectMiniView
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.text.ProximaTextView
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class CompilationAttachmentDelegate(
    private val listener: MessageAdapter.Listener?
) : EasyDelegate<FileElement, MessageCompilationElement, CompilationAttachmentDelegate.CompilationAttachmentHolder>() {

    override fun isForViewType(item: FileElement): Boolean {
        return item is MessageCompilationElement
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
        CompilationAttachmentHolder(
            parent.inflate(R.layout.item_message_compilation, false)
        )

    override fun onBindViewHolder(
        item: MessageCompilationElement,
        holder: CompilationAttachmentHolder,
        payloads: List<Any>
    ) {
        // Holders are reused, so cards from the previous item are cleared first; without this,
        // cards would pile up across binds.
        holder.cardObjectContainer.removeAllViews()

        // Cancels the previous bind's loads so a late result cannot write into a card of the new
        // item.
        holder.disposable?.dispose()
        val disposables = CompositeDisposable()
        holder.disposable = disposables
        // Without a listener, no cards are created or loaded and the container stays empty.
        listener?.let { listener ->
            item.objectIds.forEach { id ->
                val cardObjectId = id.toLong()

                val cardObjectView =
                    CardObjectMiniView.make(
                        holder.cardObjectContainer.context,
                        R.style.CardObjectMini
                    )
                holder.cardObjectContainer.addView(cardObjectView)
                cardObjectView.applyMargins(bottom = R.dimen.spacing_l)

                val disposable = listener.loadObjectById(cardObjectId)
                    .doOnSubscribe {
                        // Runs at subscription, so the loader is visible before any result
                        // arrives.
                        cardObjectView.showLoader()
                    }
                    .subscribeBy(
                        onError = {
                            cardObjectView.setGone()
                        },
                        onSuccess = { cardObject ->
                            cardObjectView.setObject(cardObject)
                            cardObjectView.setOnClickListener {
                                // Reports the numeric id to the listener, not the loaded object.
                                listener.onCardObjectClick(cardObjectId)
                            }
                        }
                    )

                disposables.add(disposable)
            }
        }

        // An empty comment falls through to run, and setGone also hides a comment left visible by
        // an earlier bind.
        item.comment.takeIf { it.isNotEmpty() }?.let {
            holder.compilationComment.setVisible()
            holder.compilationComment.text = it
        } ?: run {
            holder.compilationComment.setGone()
        }
    }

    class CompilationAttachmentHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardObjectContainer: ViewGroup =
            view.findViewById(R.id.cardObjectContainer)
        val compilationComment: ProximaTextView =
            view.findViewById(R.id.compilationComment)

        /**
         * Holds the current bind's CompositeDisposable so the next bind can dispose it.
         */
        var disposable: Disposable? = null
    }

    /**
     * Supplies the object loads and click handling that the cards rely on; MessageAdapter.Listener
     * extends it.
     */
    interface MessageCompilationListener  {
        fun onCardObjectClick(id: Long)
        fun loadObjectById(id: Long): Single<CardObjectMiniUi>
    }
}
