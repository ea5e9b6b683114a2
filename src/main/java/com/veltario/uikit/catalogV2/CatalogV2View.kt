/*
 * A vertical layout with a header cell and an inner vertical container below it; the isExpanded
 * flag controls whether the container shows. setExpanded and a tap on the header both change the
 * flag and then call updateExpanded, which swaps the arrow icon, toggles the header divider and
 * shows or hides the container. Only the tap path also reports the new value to onExpandListener.
 * The header's second right slot holds a radio-button control, which follows setSelected and whose
 * state changes reach the duplicate listener. setClientNotFound turns the header into a plain row
 * that ignores taps.
 */
package com.veltario.uikit.catalogV2

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setControlStateCheckedListener
import com.veltario.uikit.cell.toHeadline
import com.veltario.uikit.cell.toHeadlineBody
import com.veltario.uikit.controls.ControlStyle
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setGone

class CatalogV2View @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) :
	LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

	companion object {

		fun make(
			context: Context,
			@StyleRes defStyleRes: Int,
			decorator: (CatalogV2View.() -> Unit) = {}
		): CatalogV2View {
			val view = CatalogV2View(
				context,
				null,
				0,
				defStyleRes
			)
			// Inside a LinearLayout subclass, LayoutParams refers to LinearLayout.LayoutParams.
			view.layoutParams = LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT
			)
			decorator.invoke(view)
			return view
		}
	}

	private val catalogHeader: CellViewV2

	private val catalogTickets: LinearLayout

	private var isExpanded = false

	private var onExpandListener: (Boolean) -> Unit = {}

	/**
	 * The view's selected state is copied to the radio control in RIGHT_SECOND, so selecting the
	 * whole row also marks the radio.
	 */
	override fun setSelected(selected: Boolean) {
		super.setSelected(selected)
		catalogHeader.decorateItemControl(CellV2ItemPlace.RIGHT_SECOND) {
			setSelected(selected)
		}
	}

	init {
		orientation = VERTICAL
		catalogHeader = CellViewV2.make(context, R.style.CellV2TwoTextUnits_HeadlineBody).apply {
			setDividerMargins(R.dimen.spacing_h, R.dimen.spacing_h)
			// RIGHT_SECOND holds the radio, and RIGHT_FIRST stays free for the expand arrow set by
			// setClickableTitle.
			setItemRightSecond(CellV2Item.Control(ControlStyle.RadioButton))
		}
		catalogTickets = LinearLayout(context).apply {
			layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			applyMargins(
				start = R.dimen.spacing_h,
				end = R.dimen.spacing_h
			)
			orientation = VERTICAL
			background = DrawableDesc.bgContainer.create(context)
		}
		addView(catalogHeader)
		addView(catalogTickets)

		// The click handler and arrow must be in place before updateExpanded. With the initial
		// value false, the arrow points down, the divider is on and the container is gone.
		setClickableTitle(true)
		updateExpanded()
	}

	/**
	 * Unlike a header tap, this does not call onExpandListener, so a change made in code is not
	 * reported back to the caller.
	 */
	fun setExpanded(value: Boolean) {
		isExpanded = value
		updateExpanded()
	}

	fun setHeadlineBodyTitle(title: String, body: String) {
		catalogHeader.toHeadlineBody(title, body)
	}

	private fun setClickableTitle(clickable: Boolean) {
		catalogHeader.apply {
			if (clickable) {
				setBackgroundResource(R.drawable.selectable_row_background)
				setItemRightFirst(
					CellV2Item.IconRes(
						res = R.drawable.ic_expand_more,
						color = ColorDesc.iconNormal
					)
				)
				// Order matters here: the flag flips, the views redraw, then the listener gets the
				// new value. A tap on a collapsed header makes isExpanded true and passes true to
				// the listener.
				setOnClickListener {
					isExpanded = !isExpanded
					updateExpanded()
					onExpandListener.invoke(isExpanded)
				}
			} else {
				setItemRightFirst(CellV2Item.None)
				setBackgroundColor(ColorDesc.bgContainer)
			}
		}
	}

	/**
	 * This fires only when the control's state changes, and both arguments from the control are
	 * dropped.
	 */
	fun setOnDuplicateClickListener(onDuplicateClickListener: () -> Unit) {
		catalogHeader.setControlStateCheckedListener { _, _ ->
			onDuplicateClickListener.invoke()
		}
	}

	fun setOnExpandClickListener(listener: (Boolean) -> Unit) {
		onExpandListener = listener
	}

	/**
	 * Removing the click listener stops toggling. isExpanded and the container's current
	 * visibility are left as they are.
	 */
	fun setClientNotFound() {
		catalogHeader.apply {
			setDividerEnabled(false)
			toHeadline(resources.getText(R.string.create_ticket_my_client_not_list))
			setBackgroundColor(ColorDesc.bgContainer)
			setItemRightFirst(CellV2Item.None)
			setOnClickListener(null)
		}
	}

	private fun updateExpanded() {
		catalogHeader.apply {
			decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
				setDrawable(
					drawableRes = if (isExpanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more,
					tintDesc = ColorDesc.iconNormal
				)
			}
			// The divider shows only while collapsed. When expanded, the header sits directly on
			// the container with no line between them.
			setDividerEnabled(!isExpanded)
		}

		catalogTickets.setGone(!isExpanded)
	}
}
