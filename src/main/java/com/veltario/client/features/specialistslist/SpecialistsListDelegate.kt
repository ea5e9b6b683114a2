/*
 * Binds each SpecialistPreviewUi into an item_specialist row: a cell with avatar, name, position
 * and an optional chat icon, plus a phone row below it. Taps on the cell, the chat icon and the
 * phone row go to Listener. isForViewType limits this delegate to SpecialistPreviewUi items.
 */
package com.veltario.client.features.specialistslist

import android.view.ViewGroup
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.R
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.help.AvatarParams

class SpecialistsListDelegate(
    @property:Suppress("MemberVisibilityCanBePrivate") val listener: Listener
) : EasyDelegate<Any, SpecialistPreviewUi, SpecialistsListViewHolder>() {
    /**
     * Written by setMySpecialists, which the adapter calls.
     */
    private var isMySpecialists = false

    fun setMySpecialists(isMySpecialists: Boolean) {
        this.isMySpecialists = isMySpecialists
    }

    override fun onBindViewHolder(
        item: SpecialistPreviewUi,
        holder: SpecialistsListViewHolder,
        payloads: List<Any>
    ) {

        with(holder.specialistView) {
            decorateAvatar {
                it.loadAvatar(
                    params = AvatarParams.x40(
                        url = item.avatar.forSize(VeltarioImage.Size.W160H160),
                        fio = item.fio)
                )
            }
            decorateFirstText {
                it.setText(item.fio)
            }
            decorateSecondText {
                it.setText(item.position)
            }

            setOnClickListener { listener.onSpecialistClick(item) }

            // The chat icon appears only when a chat exists and is not marked hidden. Otherwise it
            // is set to None, so a recycled holder does not keep the previous item's icon.
            if(item.hasChat && !item.isNeedHideChatButton) {
                setItemRightFirst(
                    CellV2Item.IconRes(
                        res = R.drawable.ic_chat_go,
                        color = ColorDesc.accentNormal
                    )
                )
                decorateFirstIcon {
                    it.setClickable(true, DrawableDesc.Resource(R.drawable.highlight_round_48x48))
                    it.setOnClickListener { listener.onChatClick(item) }
                    // A messagesCount of 0 hides the badge, and 1 or more shows it.
                    it.setNotificationVisibility(item.messagesCount > 0)
                }
            } else {
                setItemRightFirst(CellV2Item.None)
            }
        }

        // A blank phone (empty or whitespace only) hides the phone row and removes the cell's
        // bottom divider.
        val isEmptyPhone = item.phone.isBlank()
        holder.phoneNumberText.setGone(isEmptyPhone)
        holder.phoneNumberText.decorateTextFirst { setText(item.phone) }
        holder.specialistView.setDividerBottom(isVisible = !isEmptyPhone)

        // Passes the phone string to the listener unchanged.
        holder.phoneNumberText.setOnClickListener {
            listener.onPhoneRowClickListener(item.phone)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SpecialistsListViewHolder {
        return SpecialistsListViewHolder(view = parent.inflate(R.layout.item_specialist))
    }

    override fun isForViewType(item: Any): Boolean {
        return item is SpecialistPreviewUi
    }

    /**
     * Callbacks for the row's three tap targets.
     */
    interface Listener {
        fun onSpecialistClick(item: SpecialistPreviewUi)

        fun onChatClick(item: SpecialistPreviewUi)

        fun onPhoneRowClickListener(phone: String)
    }
}
