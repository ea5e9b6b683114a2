/*
 * Binds photo messages in a chat list. It loads the image with cropped, rounded corners, shows the
 * send time, aligns the bubble left or right by sender, and shows an error icon for failed
 * messages. onBindViewHolder reads the PhotoChatItem at the position and rebuilds the row's
 * horizontal constraints on every bind. Taps are routed to OnPhotoClickListener with the photo
 * url. PhotoChatHolder looks up the views from item_chat_photo once per holder.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.AdapterDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.MessageStatus
import com.quararo.chatriesui.chat.elements.PhotoChatItem
import java.text.SimpleDateFormat
import java.util.Locale

class PhotoChatDelegate(private val listener: OnPhotoClickListener) :
    AdapterDelegate<MutableList<IdentifiedItem<Any>>>() {

    override fun onBindViewHolder(
        data: MutableList<IdentifiedItem<Any>>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val typedHolder = (holder as PhotoChatHolder)
        val context = typedHolder.itemView.context

        // The cast relies on isForViewType having matched a PhotoChatItem at this position.
        // Payloads are not read, so every bind is a full bind.
        val item = data[position].item as PhotoChatItem

        // The same radius rounds the loaded bitmap. CenterCrop runs before RoundedCorners, so the
        // corners are rounded on the already cropped image.
        val cornerRadius =
            typedHolder.itemView.resources.getDimensionPixelSize(R.dimen.corner_radius_h)
        // A solid icon-colored drawable shows while loading, and photo_placeholder shows if the
        // load fails.
        val placeholder = DrawableDesc.ColorResource(ColorDesc.iconNormal)
        val options = RequestOptions()
            .placeholder(placeholder.create(context))
            .error(R.drawable.photo_placeholder)
            .transform(CenterCrop(), RoundedCorners(cornerRadius))

        // clearOnDetach makes Glide clear the request when the image view detaches from the
        // window, and restart it when the view reattaches.
        VeltarioGlide.with(typedHolder.itemView.context)
            .load(item.url)
            .apply(options)
            .into(typedHolder.image).clearOnDetach()


        // A new formatter is built on each bind using the device locale, giving e.g. 09:30.
        typedHolder.date.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.date)

        // Starts from a clone of the current layout, so only the anchors changed below differ.
        // Clearing both sides first stops a recycled row from keeping the opposite sender's
        // anchor.
        val constraints = ConstraintSet().apply {
            clone(typedHolder.itemContainer)

            clear(R.id.photoContainer, ConstraintSet.LEFT)
            clear(R.id.photoContainer, ConstraintSet.RIGHT)

            clear(R.id.statusImage, ConstraintSet.LEFT)
            clear(R.id.statusImage, ConstraintSet.RIGHT)

            // The user's own photos pin to the right edge, with the status icon on their left and
            // the user bubble shape. Other photos pin left, with the icon on their right.
            if (item.fromUser) {
                connect(
                    R.id.photoContainer,
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT
                )
                connect(
                    R.id.statusImage,
                    ConstraintSet.RIGHT,
                    R.id.photoContainer,
                    ConstraintSet.LEFT
                )
                typedHolder.container.setBackgroundResource(R.drawable.shape_message_user_rounded)
            } else {
                connect(
                    R.id.photoContainer,
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT
                )
                connect(
                    R.id.statusImage,
                    ConstraintSet.LEFT,
                    R.id.photoContainer,
                    ConstraintSet.RIGHT
                )
                typedHolder.container.setBackgroundResource(R.drawable.shape_message_specialist_rounded)
            }

        }

        constraints.applyTo(typedHolder.itemContainer)

        // A null url is passed as an empty string.
        typedHolder.itemView.setOnClickListener { listener.onPhotoClick(item.url.orEmpty()) }


        // Only ERROR shows the icon, tinted with the system error color. Every other status hides
        // it with setGone, so it takes no space.
        when (item.status) {
            MessageStatus.ERROR -> {
                typedHolder.statusImage.setVisible()
                AppCompatResources.getDrawable(context, R.drawable.ic_round_error_small)?.let {
                    it.applyTint(ColorDesc.systemError, context)
                    typedHolder.statusImage.setImageDrawable(it)
                }
            }
            else -> {
                typedHolder.statusImage.setGone()
            }
        }
    }

    override fun isForViewType(data: MutableList<IdentifiedItem<Any>>, position: Int): Boolean {
        return data[position].item is PhotoChatItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): PhotoChatHolder {
        return PhotoChatHolder(parent.inflate(R.layout.item_chat_photo, false))
    }

    /**
     * onPhotoClick has an empty default body, so implementers need not override it.
     */
    interface OnPhotoClickListener {
        fun onPhotoClick(url: String) {

        }
    }

    /**
     * Views are looked up once when the holder is created and reused across binds.
     */
    class PhotoChatHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemContainer: ConstraintLayout = view.findViewById(R.id.itemChatContainer)
        val container: FrameLayout = view.findViewById(R.id.photoContainer)
        val image: ImageView = view.findViewById(R.id.photoImageView)
        val statusImage: ImageView = view.findViewById(R.id.statusImage)
        val date: TextView = view.findViewById(R.id.photoTime)
    }

}
