/*
 * Renders city rows in the selector list. It takes items whose payload is a
 * CitySingleSimpleObjectView and builds a CellViewV2 with a radio button on the right. On bind it
 * sets the text, enabled state and check mark, then attaches the check listener that reports the
 * item id to the adapter's listener.
 */
package com.veltario.client.features.cityselector.common.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.R
import com.veltario.client.features.cityselector.common.CitySelectorListAdapter
import com.veltario.uikit.cell.setControlCheckedListener
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.controls.ControlStyle

// Адаптер ячейки с одиночным выбором города
class CitySingleDelegate(
	private val listener: CitySelectorListAdapter.Listener
) : EasyDelegate<Any, IdentifiedItem<Any>, CitySingleDelegate.CityViewHolder>() {

	/**
	 * Matching is on the payload type inside IdentifiedItem, so any other IdentifiedItem or plain
	 * object is left to other delegates.
	 */
	override fun isForViewType(item: Any): Boolean =
		item is IdentifiedItem<*> && item.item is CitySingleSimpleObjectView

	override fun onCreateViewHolder(parent: ViewGroup): CityViewHolder {
		val v: CellViewV2 = CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead) {
			background = DrawableDesc.Resource(R.drawable.selectable_row_background).create(context)

			// радиокнопка выбора города справа
			setItemRightSecond(CellV2Item.Control(ControlStyle.RadioButton))
		}

		return CityViewHolder(v)
	}

	override fun onBindViewHolder(item: IdentifiedItem<Any>, holder: CityViewHolder, payloads: List<Any>) {
		val content = (item.item as CitySingleSimpleObjectView)
		val v = holder.view

		// Both branches set every styled property because holders are recycled; a cell last bound
		// as opening soon would otherwise stay greyed out and unclickable.
		if (content.isOpeningSoon) {
			v.decorateTextFirst {
				setTextAppearance(R.style.Subhead_Disable)
			}
			v.setItemRightFirst(CellV2Item.Label(v.context.getString(R.string.shared_coming_soon)))

			v.isEnabled = false
			v.isClickable = false
		} else {
			v.decorateTextFirst {
				setTextAppearance(R.style.Subhead)
			}
			v.setItemRightFirst(CellV2Item.None)

			v.isEnabled = true
			v.isClickable = true
		}

		v.decorateTextFirst {
			setText(content.city)
		}

		// Clearing the listener before setChecked stops the programmatic check from reporting a
		// click for the row being bound, or for the id of the row this holder showed before.
		v.setControlCheckedListener { _, _ -> }
		v.decorateItemControl(CellV2ItemPlace.RIGHT_SECOND) {
			setChecked(content.isSelected)
		}

		// выбор города срабатывает только при установке отметки
		v.setControlCheckedListener { _, isChecked ->
			if (isChecked) listener.onCityItemClick(item.id)
		}
	}

	class CityViewHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)
}
