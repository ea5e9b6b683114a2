/*
 * Renders a rating message with a title, an HH:mm time, a delivery status shown as an icon or a
 * loader, and a rating bar whose chosen value reaches an optional Listener after 300 ms. Each bind
 * resets the recycled bar and cancels any report still pending from a previous bind before it
 * attaches a fresh value-change callback. The pending Runnable is kept in the bar's tag so that
 * the next bind can find and cancel it.
 */
package com.quararo.chatriesui.chat.delegates

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.AdapterDelegate
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.setGone
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.MessageStatus
import com.quararo.chatriesui.chat.elements.RatingMessageItem
import java.text.SimpleDateFormat

class RatingMessageDelegate(val listener: Listener?) : AdapterDelegate<List<IdentifiedItem<Any>>>() {

    companion object {}

    override fun isForViewType(items: List<IdentifiedItem<Any>>, position: Int) = items[position].item is RatingMessageItem

    interface Listener {
        fun onRatingClick(id: Long, value: Int, type: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_rating_message, parent, false)

        return ServiceQualityViewHolder(layout)
    }

    override fun onBindViewHolder(items: List<IdentifiedItem<Any>>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position].item as RatingMessageItem
        val specialistHolder = holder as ServiceQualityViewHolder

        // The old callback is detached first, and a new one is attached only at the end of bind,
        // after the reset values are set.
        specialistHolder.serviceRating.clearListener()
        (specialistHolder.serviceRating.tag as? Runnable)?.let { specialistHolder.serviceRating.removeCallbacks(it) }
        specialistHolder.serviceRating.isEnabled = true
        // Every bind starts the bar enabled and at zero, so a value picked on a previously bound
        // item does not carry over.
        specialistHolder.serviceRating.setRating(0f)
        specialistHolder.ratingTitle.text = item.title
        specialistHolder.ratingTime.text = SimpleDateFormat("HH:mm", LocaleInteractor.locale).format(item.date)


        // UNREAD and ERROR show an icon and hide the loader; READ shows neither; IN_PROGRESS shows
        // only the loader.
        when (item.messageStatus) {

            MessageStatus.UNREAD -> specialistHolder.run { setStatus(ratingMessageStatus, ratingMessageLoader, AppCompatResources.getDrawable(holder.itemView.context, com.quararo.chatriesui.R.drawable.shape_unread_message)) }

            MessageStatus.ERROR -> specialistHolder.run { setStatus(ratingMessageStatus, ratingMessageLoader, AppCompatResources.getDrawable(holder.itemView.context, com.quararo.chatriesui.R.drawable.ic_round_error_small)?.apply { applyTint(ColorDesc.systemError, itemView.context) }) }

            MessageStatus.READ -> {
                specialistHolder.ratingMessageLoader.setGone(true)
                specialistHolder.ratingMessageStatus.setImageDrawable(null)
            }
            MessageStatus.IN_PROGRESS -> {
                specialistHolder.ratingMessageStatus.setImageDrawable(null)
                specialistHolder.ratingMessageLoader.setGone(false)
            }
        }

        // Locks the rating bar and reports the chosen value after a short delay
        specialistHolder.serviceRating.setOnValueChange {
            // Disabled at once so only one pick per bind is reported; the next bind enables it
            // again.
            specialistHolder.serviceRating.isEnabled = false
            val report = Runnable {
                // Reads the rating when the Runnable runs and truncates it to Int, so 3.5 becomes
                // 3; when item.type is null it returns without reporting.
                listener?.onRatingClick(items[position].id, specialistHolder.serviceRating.getRating().toInt(), item.type ?: return@Runnable)
            }
            specialistHolder.serviceRating.tag = report
            specialistHolder.serviceRating.postDelayed(report, 300)
        }
    }

    /**
     * Hides the loader and shows the given drawable; a null drawable leaves the status icon empty.
     */
    private fun setStatus(statusView: ImageView, loader: ProgressBar, drawable: Drawable?) {
        loader.setGone(true)
        statusView.setImageDrawable(drawable)
    }

}
