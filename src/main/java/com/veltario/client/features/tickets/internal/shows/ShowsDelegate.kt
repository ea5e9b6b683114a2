/*
 * Builds and binds one wide people card per specialist preview, showing name, position and avatar.
 * It adds a chat icon with an unread marker when chat exists, and a call icon when a phone is set.
 * Taps on those icons go to the Listener supplied by the adapter.
 */
package com.veltario.client.features.tickets.internal.shows

import android.view.ViewGroup
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.cards.people.CardPeopleView
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.extensions.setBackgroundColor

internal class ShowsDelegate(
    private val listener: Listener
) : EasyDelegate<SpecialistPreviewUi, SpecialistPreviewUi, ShowsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ShowsViewHolder {
        val view = CardPeopleView.Builder(
            parent.context,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            R.style.CardPeople_Wide
        ).build {
            // Background colour is set once at creation, so binding never touches it.
            it.setBackgroundColor(ColorDesc.bgContainer)
        }
        return ShowsViewHolder(view)
    }

    override fun onBindViewHolder(item: SpecialistPreviewUi, holder: ShowsViewHolder, payloads: List<Any>) {
        holder.view.apply {
            decorateFirstText { it.setText(item.fio) }
            decorateSecondText { it.setText(item.position) }
            decorateAvatar { it.loadAvatar(AvatarParams.x40(item.avatar.forSize(VeltarioImage.Size.W640H480), fio = item.fio)) }

            // Each branch sets the slot explicitly, so a reused holder never keeps the icon of an
            // earlier item.
            if (item.hasChat) {
                setItemRightFirst(CellV2Item.IconRes(R.drawable.ic_chat_go, ColorDesc.accentNormal))
                decorateFirstIcon {
                    // The marker shows for any positive count: 3 unread messages show it, 0 hides
                    // it.
                    it.setNotificationVisibility(item.messagesCount > 0)
                    it.setOnClickListener { listener.onChatClick(item) }
                }
            }
            else setItemRightFirst(CellV2Item.None)

            // An empty phone string means no call icon and no click handler.
            if (item.phone.isNotEmpty()) {
                setItemRightSecond(CellV2Item.IconRes(R.drawable.ic_call, ColorDesc.accentNormal))
                decorateSecondIcon { it.setOnClickListener { listener.onCallClick(item.phone) } }
            }
            else setItemRightSecond(CellV2Item.None)
        }
    }

    /**
     * Always true, so this delegate handles every item in the list.
     */
    override fun isForViewType(item: SpecialistPreviewUi): Boolean = true

    interface Listener {
        fun onChatClick(item: SpecialistPreviewUi)
        fun onCallClick(phone: String)
    }
}
