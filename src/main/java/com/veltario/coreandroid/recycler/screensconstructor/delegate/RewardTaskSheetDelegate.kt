/*
 * Binds a RewardTaskSheetElement into a layout with two cells, one for the task info and one for
 * the assigned specialist. The bind reads the element's nullable strings and derives whether a
 * specialist is set. That flag decides the specialist text, its color, the right chevron and
 * whether the cell is clickable. The constructor's listener is not stored.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.RewardTaskSheetElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.toSubhead
import com.veltario.uikit.cell.toSubheadBody
import com.veltario.uikit.help.AvatarParams

class RewardTaskSheetDelegate(
    listener: Listener?
) : EasyDelegate<Any, RewardTaskSheetElement, RewardTaskSheetDelegate.ViewHolder>() {

    interface Listener

    /**
     * Both cells are looked up once per holder from the view_reward_task layout.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val taskInfo: CellViewV2 = view.findViewById(R.id.taskInfo)
        val specialist: CellViewV2 = view.findViewById(R.id.specialist)
    }

    override fun isForViewType(item: Any): Boolean = item is RewardTaskSheetElement

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_reward_task))
    }

    override fun onBindViewHolder(
        item: RewardTaskSheetElement,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        with(holder) {
            // Null and "" both count as no specialist. For example, specialistFio = "" shows the
            // not-appointed text in the secondary color, with no chevron and no clicks.
            val emptySpecialist = item.specialistFio.isNullOrEmpty()

            // Without a substatus the cell uses the one-line subhead form; otherwise it uses a
            // subhead with a body line under it.
            if (item.substatus.isNullOrEmpty()) {
                taskInfo.toSubhead(item.taskInfo ?: "")
            } else {
                taskInfo.toSubheadBody(item.taskInfo ?: "", item.substatus ?: "")
            }

            // The texts are set again through the decorators, with the raw values that may be
            // null.
            taskInfo.decorateTextFirst { setText(item.taskInfo) }
            taskInfo.decorateTextSecond { setText(item.substatus) }

            specialist.decorateTextFirst {
                setText(
                    if (emptySpecialist) {
                        specialist.resources.getString(R.string.shared_specialist_not_appointed)
                    } else {
                        item.specialistFio
                    }
                )
                setTextColor(if (emptySpecialist) ColorDesc.textSecondary else ColorDesc.textPrimary)
            }
            // The avatar gets both the url and the name, and either may be null.
            specialist.decorateItemImageBox(CellV2ItemPlace.LEFT) {
                loadAvatar(
                    AvatarParams.x40(
                        url = item.specialistAvatar,
                        fio = item.specialistFio,
                    )
                )
            }
            specialist.setItemRightSecond(
                if (emptySpecialist) {
                    CellV2Item.None
                } else {
                    CellV2Item.IconRes(R.drawable.ic_chevron_right, ColorDesc.iconNormal)
                }
            )
            // A new listener is attached on each bind, so its last click time starts at 0 for
            // every bound item.
            specialist.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                // Ignores clicks within 2 seconds of the previous accepted one
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            // This comes after setOnClickListener because View.setOnClickListener makes a view
            // clickable; this line turns clicks back off when no specialist is set.
            specialist.isClickable = !emptySpecialist
        }
    }
}
