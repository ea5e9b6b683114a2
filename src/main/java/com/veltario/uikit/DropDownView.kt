/*
 * Shows the current text in an inflated title view as a clickable row. Tapping the row opens a
 * popup menu built from items, and picking an entry that is not in blockItems reports its index
 * and shows that entry as the new text. Subclasses can restyle menu entries and the shown text
 * through the two open decorate hooks.
 */
package com.veltario.uikit

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.setDrawableEndTint
import com.veltario.uikit.popup.popupMenu
import com.veltario.uikit.text.Font
import com.veltario.uikit.text.createTypeFace

open class DropDownView : LinearLayout {

	/**
	 * A property initializer stores the backing field without running the setter, so title is not
	 * touched before it exists. The constructor then applies this value and titleIconColor
	 * explicitly.
	 */
	var titleTypeface: Typeface = context.createTypeFace(Font.MEDIUM)
		set(value) {
			field = value
			title.typeface = value
		}

	var titleIconColor: ColorDesc = ColorDesc.textPrimary
		set(value) {
			field = value
			title.setDrawableEndTint(value.create(context))
		}

	var items: List<SpannableString> = listOf()
	var blockItems: ArrayList<Int> = arrayListOf()

	// if need some additional decorations
	open fun decorateItem(item: SpannableString): SpannableString {
		return item
	}

	var text: SpannableString = SpannableString.valueOf("")
		set(value) {
			// Copying through toString drops any spans the caller supplied. The field keeps the
			// undecorated copy, and only the displayed text goes through decorateText.
			field = SpannableString(value.toString())
			title.setText(decorateText(field), TextView.BufferType.SPANNABLE)
		}

	open fun decorateText(text: SpannableString): SpannableString {
		return text
	}

	private val title: TextView
	var onMenuItemClickListener: ((index: Int) -> Unit)? = null // item clicked

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		inflate(context, R.layout.view_drop_down, this)

		title = findViewById(R.id.title)

		this.title.typeface = titleTypeface
		this.title.setDrawableEndTint(titleIconColor.create(context))

		isClickable = true

		val value = TypedValue()
		context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
		setBackgroundResource(value.resourceId)

		setOnClickListener(object : View.OnClickListener {
			// last click time to disable spam and multiple opening of popup menu
			private var mLastClickTime: Long = 0

			override fun onClick(v: View) {
				// Ignores clicks within 2000 ms of the last accepted one, so the menu cannot be
				// opened twice in quick succession.
				if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) return
				mLastClickTime = SystemClock.elapsedRealtime()

				popupMenu {
					// Items are decorated again each time the menu opens, so changes to items show
					// up at the next opening.
					val decorated = items.map { decorateItem(it) }
					menuItems = decorated

					this.verticalOffset = -context.resources.getDimensionPixelSize(R.dimen.popup_menu_item_height)

					// The listener gets the index before text changes, and text is taken from the
					// raw item rather than the decorated one.
					onItemClickListener = listener@{
						if (blockItems.contains(it)) return@listener
						onMenuItemClickListener?.invoke(it)
						text = items[it]
					}
				}.show(context, this@DropDownView)
			}
		})
	}

	// If required set value to title
	fun setDefValue(index: Int) {
		// index must lie within items, otherwise the list lookup throws.
		text = items[index]
	}
}
