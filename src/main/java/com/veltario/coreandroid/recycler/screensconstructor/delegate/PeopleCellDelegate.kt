/*
 * Binds PeopleCellElement items into a wide CardPeopleView in a recycler list. The element's
 * fields choose the right-side icons or controls, the subtitle text, the avatar badge and the
 * click handling. The delegate claims any item that is a PeopleCellElement. The holder's view is
 * built once with no item data, and every bind rewrites the item-dependent parts, because recycled
 * views keep earlier state. Clicks on the card and on the chat icon go to the optional Listener,
 * which receives the bound element.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CardType
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RightItemType
import com.veltario.uikit.cards.people.CardPeopleView
import com.veltario.uikit.cards.people.setDisabled
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.controls.ControlStyle
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.decorators.ControlDecorator
import com.veltario.uikit.decorators.NotificationImageDecorator
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.image.circle.CircleBoxCorner

class PeopleCellDelegate(
    private val listener: Listener?
) : EasyDelegate<Any, PeopleCellElement, PeopleCellDelegate.PeopleCellHolder>() {

    class PeopleCellHolder(val view: CardPeopleView) : RecyclerView.ViewHolder(view)

    override fun isForViewType(item: Any) = item is PeopleCellElement

    override fun onCreateViewHolder(parent: ViewGroup): PeopleCellHolder =
        PeopleCellHolder(
            CardPeopleView.Builder(parent.context, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, R.style.CardPeople_Wide).build {
                // Everything that depends on the item is set in onBindViewHolder.
            }
        )

    /**
     * Payloads are ignored, so every bind is a full one. The else branches set None or a null
     * click listener so that a reused card drops the previous item's slot content and click
     * handling.
     */
    override fun onBindViewHolder(item: PeopleCellElement, holder: PeopleCellHolder, payloads: List<Any>) = with(holder.view) {
        // DELETE shows a delete icon in the error colour and CHAT a chat icon in the accent
        // colour; any other type empties the first right slot.
        setItemRightFirst(
            when (item.rightItemFirstType) {
                RightItemType.DELETE -> CellV2Item.IconRes(R.drawable.ic_delete, ColorDesc.systemError)
                RightItemType.CHAT -> CellV2Item.IconRes(R.drawable.ic_chat_go, ColorDesc.accentNormal)
                else -> CellV2Item.None
            }
        )
        setItemRightSecond(
            when (item.rightItemSecondType) {
                RightItemType.RADIO_BUTTON -> CellV2Item.Control(ControlStyle.RadioButton)
                RightItemType.CHEVRON -> CellV2Item.IconRes(R.drawable.ic_chevron_right, ColorDesc.iconNormal)
                else -> CellV2Item.None
            }
        )
        decorateFirstText(firstTextDecorator(item))
        decorateSecondText {
            // OTHER_CARD formats item.id and item.position into one string resource. Card types
            // not listed here leave the second text as it was.
            when (item.cardType) {
                CardType.MY_CARD -> it.setText(R.string.shared_you)
                CardType.CLIENT_CARD -> it.setText(R.string.shared_client)
                CardType.SPECIALIST_CARD -> it.setText(item.position)
                CardType.OTHER_CARD -> it.setText(context.getString(R.string.pb_id_position_specialist, item.id, item.position))
                else -> Unit
            }
        }
        // The notification dot and the icon click listener are set only when the first right slot
        // holds the chat icon.
        if (item.rightItemFirstType == RightItemType.CHAT) decorateFirstIcon(firstIconDecorator(item, this@PeopleCellDelegate))
        decorateAvatar {
            // The avatar loads at the x40 size from the string form of avatarUrl, with item.text
            // passed alongside.
            it.loadAvatar(
                AvatarParams.x40(item.avatarUrl.toString(), null, item.text.toString())
            )
            // The favourite star sits in the top-right corner and is removed otherwise, so a
            // reused avatar drops an earlier star.
            if (item.isFavorite) it.setIcon(CircleBoxCorner.TOP_RIGHT, R.drawable.flaky_star)
            else it.removeViewInCorner(CircleBoxCorner.TOP_RIGHT)
        }
        decorateSecondControl(secondControlDecorator(item))
        when (item.cardType) {
            // Only OTHER_CARD and SPECIALIST_CARD cards are clickable; for other types the click
            // listener is cleared.
            CardType.OTHER_CARD, CardType.SPECIALIST_CARD -> setOnClickListener { listener?.onPeopleClickListener(item) }
            else -> setOnClickListener(null)
        }
        setDisabled(item.isDisabled)
    }

    private fun firstTextDecorator(item: PeopleCellElement): (TextDecorator) -> Unit = { it.setText(item.text) }

    /**
     * The chat icon shows the element's notification dot and reports its clicks.
     */
    private fun firstIconDecorator(item: PeopleCellElement, delegate: PeopleCellDelegate): (NotificationImageDecorator) -> Unit = {
        it.setNotificationVisibility(item.hasNotification)
        it.setOnClickListener { delegate.listener?.onFirstItemClickListener(item) }
    }

    /**
     * Sets the checked state of the card's second control from item.isChecked.
     */
    private fun secondControlDecorator(item: PeopleCellElement): (ControlDecorator) -> Unit = { it.setChecked(item.isChecked) }

    /**
     * onFirstItemClickListener has an empty default, so implementers only have to handle card
     * clicks.
     */
    interface Listener {
        fun onFirstItemClickListener(item: PeopleCellElement) {}
        fun onPeopleClickListener(item: PeopleCellElement)
    }

}
