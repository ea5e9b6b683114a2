/*
 * Renders EvaluationNewComplexUi items as rating cards inside an EasyAdapter. isForViewType claims
 * those items, onCreateViewHolder builds a CardRatingView with the CardRatingView style, and
 * onBindViewHolder copies title, description and rating onto that card.
 */
package com.veltario.client.features.feedback.evaluation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.R
import com.veltario.client.data.evaluation.EvaluationNewComplexUi
import com.veltario.uikit.cards.rating.CardRatingView

class EvaluationDelegate :
    EasyDelegate<Any, EvaluationNewComplexUi, EvaluationDelegate.ViewHolder>() {

    /**
     * Items of any other type are not handled by this delegate.
     */
    override fun isForViewType(item: Any): Boolean {
        return item is EvaluationNewComplexUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val card = CardRatingView.make(parent.context, R.style.CardRatingView)
        return ViewHolder(card)
    }

    /**
     * payloads are ignored, so every bind, partial or full, rewrites all card fields and turns
     * both indicator flags on.
     */
    override fun onBindViewHolder(
        item: EvaluationNewComplexUi,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        with(holder.card) {
            setTitle(item.title)
            setContent(item.description)
            setRating(item.rating)
            setIndicatorRating(true)
            setRatingNumberVisibility(true)
        }
    }


    class ViewHolder(val card: CardRatingView) : RecyclerView.ViewHolder(card)
}
