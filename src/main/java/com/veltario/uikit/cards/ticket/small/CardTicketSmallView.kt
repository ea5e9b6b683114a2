/*
 * A card on ShadowView that inflates a layout with a ticket id, a ticket name and a label, then
 * fills them from styled attributes while it is being built. The public setters pass values
 * straight to those child views, so the card can be changed after creation. make builds a card
 * from a style resource, gives it full width and content height, then runs the caller's decorator.
 */
package com.veltario.uikit.cards.ticket.small

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.StyleRes
import com.veltario.uikit.R
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.label.LabelView
import com.veltario.uikit.shadow.ShadowView
import com.veltario.uikit.text.ProximaTextView

class CardTicketSmallView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) :
	ShadowView(context, attrs, defStyleAttr, defStyleRes) {

	companion object {

		fun make(
			context: Context,
			@StyleRes defStyleRes: Int,
			decorator: (CardTicketSmallView.() -> Unit)
		): CardTicketSmallView {
			val view = CardTicketSmallView(
				context,
				null,
				0,
				defStyleRes
			)
			view.layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			// The decorator runs after the layout params are set, so it can replace them.
			decorator.invoke(view)
			return view
		}
	}

	private val ticketIdView: ProximaTextView
	private val labelView: LabelView
	private val ticketNameView: ProximaTextView

	init {
		// The layout must be inflated into this view before the findViewById lookups below, or
		// they find nothing.
		inflate(context, R.layout.view_card_ticket_small, this)

		ticketIdView = findViewById(R.id.ticketIdView)
		labelView = findViewById(R.id.labelView)
		ticketNameView = findViewById(R.id.ticketNameView)

		// Values resolve from attrs, then defStyleAttr, then defStyleRes; the finally block
		// recycles the array even if a setter throws.
		val a = context.obtainStyledAttributes(attrs, R.styleable.CardTicketSmallView, defStyleAttr, defStyleRes)
		try {
			val ticketId = a.getStringCompat(R.styleable.CardTicketSmallView_ticketId)
			val ticketName = a.getStringCompat(R.styleable.CardTicketSmallView_ticketName)
			val labelText = a.getStringCompat(R.styleable.CardTicketSmallView_labelText)
			// When the attribute is absent, setLabelVisibility receives false.
			val isLabelVisible = a.getBoolean(R.styleable.CardTicketSmallView_isLabelVisible, false)

			setTicketIdText(ticketId)
			setTicketNameText(ticketName)
			setLabelText(labelText)
			setLabelVisibility(isLabelVisible)
		} finally {
			a.recycle()
		}
	}

	fun setTicketIdText(value: CharSequence?) {
		ticketIdView.setText(value)
	}

	fun setTicketNameText(value: CharSequence?) {
		ticketNameView.setText(value)
	}

	fun setLabelText(value: CharSequence?) {
		labelView.setText(value)
	}

	fun setLabelVisibility(value: Boolean) {
		labelView.setVisible(value)
	}
}
