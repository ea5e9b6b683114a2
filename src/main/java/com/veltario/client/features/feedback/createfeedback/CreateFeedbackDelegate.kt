/*
 * Renders each FeedbackCriteriaUi item as a rating card and reports rating changes by item id.
 * Each bind fills the title, description, score and error state, and installs a change listener.
 */
package com.veltario.client.features.feedback.createfeedback

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.newcomplex.feedback.FeedbackCriteriaUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.R
import com.veltario.uikit.cards.rating.CardRatingView

class CreateFeedbackDelegate(private val listener: RatingCallback) :
    EasyDelegate<Any, FeedbackCriteriaUi, CreateFeedbackDelegate.ViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is FeedbackCriteriaUi

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view = CardRatingView.make(context, R.style.CardRatingView)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: FeedbackCriteriaUi,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        val card = holder.card
        card.setTitle(item.criteriaTitle)
        card.setContent(item.criteriaDescription)
        card.setRating(item.criteriaScore ?: 0f)

        // The listener is reset on every bind, so a recycled card reports the current item's id.
        // toInt truncates the rating, so 3.5f is sent as 3.
        card.setOnValueChange {
            listener.onValueChange(item.id, card.getValueRating().toInt())
        }

        // Both branches are needed because cards are reused, and a card could otherwise keep an
        // earlier item's error.
        if (item.error) card.showError() else card.hideError()
    }

    class ViewHolder(val card: CardRatingView) : RecyclerView.ViewHolder(card)

    interface RatingCallback {

        fun onValueChange(id: Long, rating: Int)
    }
}
