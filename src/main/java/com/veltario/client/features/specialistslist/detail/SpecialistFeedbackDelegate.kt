/*
 * Adapter delegate that claims SpecialistFeedbackUi items from a mixed list and binds each one to
 * a ReviewView holder. The expand state is kept on the item itself, and report taps go to a
 * listener.
 */
package com.veltario.client.features.specialistslist.detail

import android.view.ViewGroup
import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.R
import com.veltario.uikit.review.ReviewView

class SpecialistFeedbackDelegate(
    private val listener: SpecialistFeedbackListener
) : EasyDelegate<Any, SpecialistFeedbackUi, FeedbackSpecialistViewHolder>() {

    override fun isForViewType(item: Any) = item is SpecialistFeedbackUi

    override fun onCreateViewHolder(parent: ViewGroup): FeedbackSpecialistViewHolder {
        val reviewView = ReviewView.make(parent.context, R.style.ReviewStyle)
        return FeedbackSpecialistViewHolder(reviewView)
    }

    override fun onBindViewHolder(
        item: SpecialistFeedbackUi,
        holder: FeedbackSpecialistViewHolder,
        payloads: List<Any>
    ) {
        with(holder.view) {
            setAvatar(item.avatarText, item.name)
            setTitle(item.name.toString())
            setDate(item.dateCreate)
            // Null content is shown as an empty string, and the collapse state comes from the
            // item, so a recycled view shows that item's own state.
            setContent(item.content?.toString() ?: "", item.isCollapsed)
            setOnClickContentListener {
                // Flips the flag on the model item rather than the view, so a later rebind keeps
                // the choice.
                item.isCollapsed = !item.isCollapsed
                setContentCollapsed(item.isCollapsed)
            }
            // A missing rating is shown as zero.
            setRating(item.rating?.toFloat() ?: 0f)
            setOnReportClick {
                listener.onFeedbackReportClick(item.content ?: "")
            }
        }
    }

    interface SpecialistFeedbackListener {

        fun onFeedbackReportClick(content: String)

    }

}
