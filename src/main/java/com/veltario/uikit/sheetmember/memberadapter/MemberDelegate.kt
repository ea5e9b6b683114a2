/*
 * Binds each MemberElement to an item_chat_member row in a RecyclerView. The avatar is loaded at
 * the x36 size with a placeholder color taken from the member id, and the name and department are
 * set as text. A click on the row container passes the member id to the Listener, and a null
 * listener makes clicks do nothing. isForViewType returns true for every item, so this delegate
 * claims all rows of a list it serves.
 */
package com.veltario.uikit.sheetmember.memberadapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.colorpulls.ColorPlaceholderPull
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.help.PlaceholderOptions
import com.veltario.uikit.image.circle.loadAvatar
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.text.ProximaTextView
import android.view.View

class MemberDelegate(private val listener: Listener?) : EasyDelegate<MemberElement, MemberElement,
        MemberDelegate.MemberHolder>() {

    /**
     * The id becomes a number through generateColorNumber, that number is looked up with
     * findByLetter, and the colorDesc of the found entry is returned.
     */
    private fun getUserColor(id: Long): ColorDesc {
        return ColorPlaceholderPull.generateColorNumber(id)
            .let { ColorPlaceholderPull.findByLetter(it).colorDesc }
    }

    override fun onCreateViewHolder(parent: ViewGroup): MemberHolder {
        return MemberHolder(parent.inflate(R.layout.item_chat_member, false))
    }

    override fun onBindViewHolder(
        item: MemberElement,
        holder: MemberHolder,
        payloads: List<Any>
    ) {
        holder.avatarView.loadAvatar(
            AvatarParams.x36(
                url = item.avatar,
                fio = item.fio,
                placeholderOptions = PlaceholderOptions.Main(getUserColor(item.id))
            )
        )
        holder.fioView.text = item.fio
        holder.departmentView.text = item.department
        // The click listener is set again on every bind, so a recycled holder reports the id of
        // the item it currently shows.
        holder.memberView.setOnClickListener {
            listener?.onMemberClickListener(item.id)
        }
    }

    override fun isForViewType(item: MemberElement): Boolean {
        return true
    }

    interface Listener {
        fun onMemberClickListener(id: Long)
    }

    /**
     * The four child views are looked up once, when the row is created, and reused on every bind.
     */
    class MemberHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberView: LinearLayout = view.findViewById(R.id.memberContainer)
        val avatarView: CircleBoxView = view.findViewById(R.id.avatarMember)
        val fioView: ProximaTextView = view.findViewById(R.id.nameMember)
        val departmentView: ProximaTextView = view.findViewById(R.id.departmentMember)
    }
}
