/*
 * Renders FeedbackUi entries of a mixed-type recycler list as styled ReviewView rows.
 * isForViewType picks out FeedbackUi items, onCreateViewHolder builds the row view, and
 * onBindViewHolder routes its clicks to the optional listener. On a full bind it fills every
 * field; on a partial bind it refreshes only the collapsed state.
 */
package com.veltario.client.features.feedback.reviewslist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.R
import com.veltario.client.features.newcomplex.FeedbackUi
import com.veltario.uikit.review.ReviewView

/**
 * A null listener is allowed; clicks then do nothing.
 */
class ReviewListDelegate(val listener: Listener?) :
    EasyDelegate<Any, FeedbackUi, ReviewListDelegate.ViewHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is FeedbackUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view = ReviewView.make(context, R.style.ReviewStyle)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: FeedbackUi, holder: ViewHolder, payloads: List<Any>) {
        val view = holder.view

        // Handlers are set again on every bind so they capture the item now shown, since recycled
        // holders are reused for other items.
        view.setOnClickContentListener {
            listener?.onContentClick(item)
        }

        view.setOnReportClick {
            listener?.onReportClick(item.content)
        }

        // Applied on every bind, outside the payload check, so both full and state-only binds
        // refresh it.
        view.setContentCollapsed(item.isCollapsed)

        // A state-only payload updates just the collapsed state
        if (!payloads.contains("STATE_PAYLOAD")) {
            with(view) {
                setAvatar(item.photoUrl, item.name)
                setTitle(item.name)
                setDate(item.date)
                setContent(item.content)
                setRating(item.rating)
            }
        }
    }

    interface Listener {

        /**
         * onBindViewHolder calls this with the item's content string.
         */
        fun onReportClick(reviewId: String)

        fun onContentClick(review: FeedbackUi)

    }

    class ViewHolder(val view: ReviewView) : RecyclerView.ViewHolder(view)

    companion object

}
