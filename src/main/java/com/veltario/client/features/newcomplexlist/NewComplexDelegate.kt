/*
 * Binds new complex preview items into card views inside a RecyclerView adapter built from
 * delegates. The delegate claims only NewComplexPreviewUi items, fills the card view with the
 * item, and routes each card action to the listener with that item's ids.
 */
package com.veltario.client.features.newcomplexlist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.objectsuiclient.card.CardObjectViewClient
import com.veltario.objectsuiclient.newcomplex.NewComplexPreviewUi

class NewComplexDelegate(
    private val listener: NewComplexListAdapterListener
): EasyDelegate<Any, NewComplexPreviewUi, NewComplexDelegate.ViewHolder> () {

    /**
     * The adapter offers every item to each delegate, and this one accepts only new complex
     * previews.
     */
    override fun isForViewType(item: Any): Boolean = item is NewComplexPreviewUi

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_card_object))

    override fun onBindViewHolder(item: NewComplexPreviewUi, holder: ViewHolder, payloads: List<Any>) =
        with(holder.objectView) {
            // A no-op replaces any expand listener left on a reused view while setData runs; the
            // listener for this item is attached afterwards.
            setOnExpandListener { }
            setData(item)
            setOnCardClickListener { listener.onNewComplexClick(item.id) }
            setOnExpandListener { isExpanded ->
                listener.onExpandListener(item.id, isExpanded)
            }
            // The method reference forwards the card's three arguments straight to onFlatsClick.
            setOnFlatViewClickListener(listener::onFlatsClick)
            setOnLowButtonClickListener {
                // A missing specialist phone is passed on as an empty string.
                listener.onCallClickNewComplex(item.specialistPhone ?: "", item.cityId, item.id)
            }
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder so that binding does not repeat the lookup.
         */
        val objectView: CardObjectViewClient = view.findViewById(R.id.objectView)
    }

}
