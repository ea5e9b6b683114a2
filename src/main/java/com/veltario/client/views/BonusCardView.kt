/*
 * Card view that shows a bonus card's title, its code grouped in fours and an optional date.
 * Construction inflates the layout, binds the inner text views and then fills them from XML
 * attributes. Private properties read from and write through to those text views, so the views
 * hold the only copy of each value.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import com.veltario.client.R
import com.veltario.client.stuffs.android.view.setTextAndShowIfExists
import com.veltario.client.stuffs.java.string.toCardFormat
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat

class BonusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : CardView(context, attrs, defStyleAttr) {
    private val logoView: TextView
    private val codeView: TextView
    private val subtitleDiscountView: TextView
    private val bonusCardBack: View

    private var title: String?
        get() = logoView.text.toString()
        set(title) {
            logoView.text = title
        }

    /**
     * Reading back returns the spaced form, because the setter stores the formatted code.
     */
    private var card: String
        get() = codeView.text.toString()
        set(card) {
            codeView.text = card.toCardFormat()
        }

    /**
     * Setting null or blank text hides the date view as GONE.
     */
    private var date: String?
        get() = subtitleDiscountView.text.toString()
        set(date) {
            subtitleDiscountView.setTextAndShowIfExists(date)
        }

    init {
        radius = resources.getDimension(R.dimen.bonus_offset_8)
        elevation = resources.getDimension(R.dimen.elevation_h)
        preventCornerOverlap = false

        // Inflation must come before the findViewById calls, which look up children added to this
        // card.
        inflate(context, R.layout.view_bonus_card, this)

        logoView = findViewById(R.id.logoView)
        codeView = findViewById(R.id.codeView)
        subtitleDiscountView = findViewById(R.id.subtitleDiscountView)
        bonusCardBack = findViewById(R.id.bonusCardBack)

        // Attributes are read by index from the styleable array; recycle in finally releases the
        // array even if a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.BonusCardView, 0, 0).apply {
            try {
                title = getStringCompat(4)
                card = getStringCompat(0)
                date = getStringCompat(2)
            } finally {
                recycle()
            }
        }
    }

    fun setWelcomeCard() {
        bonusCardBack.background = AppCompatResources.getDrawable(context, R.drawable.bonus_back_card)
        // Shows the date view even if an earlier blank date hid it.
        subtitleDiscountView.setVisible()
    }

    fun showUserCode(code: String) {
        // Unlike the card property, this sets the code exactly as given, without grouping into
        // fours.
        codeView.text = code
    }
}
